package com.valnoto.calculator.lightspeed.app

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Parses a stream into an SVG document, sized to the target when the target has a size.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Every stream is accepted here; one that is not an SVG fails in decode instead.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        val svg = try {
            SVG.getFromInputStream(source)
        } catch (e: SVGParseException) {
            // Rethrown as the IOException a ResourceDecoder declares, with the parse error kept as
            // its cause.
            throw IOException("not an SVG", e)
        }
        // SIZE_ORIGINAL keeps the document's own size; any other width or height replaces it.
        if (width != Target.SIZE_ORIGINAL) svg.documentWidth = width.toFloat()
        if (height != Target.SIZE_ORIGINAL) svg.documentHeight = height.toFloat()
        return SimpleResource(svg)
    }
}
