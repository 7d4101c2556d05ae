package com.valnoto.calculator.lightspeed.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.caverock.androidsvg.SVG
import com.bumptech.glide.Glide as u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e
import com.bumptech.glide.GlideBuilder as u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2
import com.bumptech.glide.request.RequestOptions as u9f98u9c45u7c72u7cf4u8c9cu9c45_2
import com.bumptech.glide.module.AppGlideModule as u8836u9c45u9f15
import java.io.InputStream

class GSMyGlideModule : u8836u9c45u9f15() {

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2) {
        var options = u9f98u9c45u7c72u7cf4u8c9cu9c45_2()
        var am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isLowRamDevice = am.isLowRamDevice
        if (isLowRamDevice) {
            // Low-RAM devices decode at 2 bytes per pixel instead of 4, so a 1000x1000 image takes
            // about 2 MB rather than 4 MB, at the cost of alpha and color depth.
            swap(options, DecodeFormat.PREFER_RGB_565, builder)
        } else {
            swap(options, DecodeFormat.PREFER_ARGB_8888, builder)
        }

    }

    @SuppressLint("CheckResult")
    override fun registerComponents(context: Context, glide: u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e, registry: Registry) {
        // Pairs SVG with PictureDrawable, so a parsed SVG can be shown as a drawable.
        registry
            .register(
                SVG::class.java, PictureDrawable::class.java,
                SvgDrawableTranscoder()
            )
        // Pairs InputStream with SVG, the parsing step that feeds the SVG to PictureDrawable
        // pairing.
        registry
            .append(
                InputStream::class.java, SVG::class.java,
                SvgDecoder()
            )
    }

    @SuppressLint("CheckResult")
    fun swap(options: u9f98u9c45u7c72u7cf4u8c9cu9c45_2, format: DecodeFormat, builder: u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2) {
        // The format and the hardware-config setting go into the same options object before it is
        // handed to the builder, so both reach Glide as one set.
        options.format(format)
        //不允许硬件配置
        options.disallowHardwareConfig()
        builder.setDefaultRequestOptions(options)
    }

    /**
     * Returning false keeps Glide from scanning the manifest for other modules, so only this
     * module's setup applies.
     */
    override fun isManifestParsingEnabled(): Boolean {

        return false
    }

}
