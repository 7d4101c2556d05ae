package com.valnoto.calculator.lightspeed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt-built resource apk is what Robolectric loads, with the ids public.xml pins. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void pinnedIdResolvesToTheResourceAaptBuilt() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("black", context.getResources().getResourceEntryName(2131034209));
        assertEquals(0xFF000000, context.getColor(R.color.black));
        assertEquals(2131034209, R.color.black);
    }
}
