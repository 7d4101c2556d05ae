package com.valnoto.calculator.lightspeed.app

import android.graphics.drawable.PictureDrawable
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valnoto.calculator.lightspeed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GSMyGlideModuleTest {

    @Test
    fun anSvgLoadsIntoAnImageView() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val svg = File(activity.cacheDir, "dot.svg")
        svg.writeText("""<svg xmlns="http://www.w3.org/2000/svg" width="40" height="20"><circle cx="10" cy="10" r="8"/></svg>""")
        val image = ImageView(activity)
        Glide.with(activity).`as`(PictureDrawable::class.java).load(svg).override(80, 40).into(image)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (image.drawable != null) break
            Thread.sleep(25)
        }
        val drawable = image.drawable as PictureDrawable
        assertEquals(80, drawable.picture.width)
    }
}
