/*
 * Sets Glide's app-wide defaults and adds SVG support. applyOptions picks a bitmap decode format
 * based on whether the device reports low RAM, and hands it to applyFormat, which stores it as the
 * default request options. registerComponents adds a decoder from InputStream to SVG and a
 * transcoder from SVG to PictureDrawable.
 */
package com.valnoto.calculator.lightspeed.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.caverock.androidsvg.SVG
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

class GSMyGlideModule : AppGlideModule() {

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val options = RequestOptions()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // RGB_565 uses 2 bytes per pixel, while ARGB_8888 uses 4. A 1000x1000 image therefore
        // takes about 2 MB instead of 4 MB, but it has no alpha channel.
        if (am.isLowRamDevice) {
            applyFormat(options, DecodeFormat.PREFER_RGB_565, builder)
        } else {
            applyFormat(options, DecodeFormat.PREFER_ARGB_8888, builder)
        }

    }

    @SuppressLint("CheckResult")
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // This transcoder and the decoder below form a chain, InputStream to SVG to
        // PictureDrawable, so SVG sources can load as drawables.
        registry
            .register(
                SVG::class.java, PictureDrawable::class.java,
                SvgDrawableTranscoder()
            )
        // append puts this decoder after the InputStream decoders that are already registered.
        registry
            .append(
                InputStream::class.java, SVG::class.java,
                SvgDecoder()
            )
    }

    @SuppressLint("CheckResult")
    fun applyFormat(options: RequestOptions, format: DecodeFormat, builder: GlideBuilder) {
        // format and disallowHardwareConfig change options itself, so their return values are not
        // needed.
        options.format(format)
        //不允许硬件配置
        options.disallowHardwareConfig()
        builder.setDefaultRequestOptions(options)
    }

    override fun isManifestParsingEnabled(): Boolean {

        // Returning false makes Glide skip the manifest scan for GlideModule entries.
        return false
    }

}
