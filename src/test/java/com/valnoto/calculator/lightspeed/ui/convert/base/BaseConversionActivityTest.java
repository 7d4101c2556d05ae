package com.valnoto.calculator.lightspeed.ui.convert.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseConversionActivityTest {
    private Activity screen;

    /**
     * Starts from the main screen's entry so the conversion screen gets the intent that entry
     * builds.
     */
    private void open() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.entry_base).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseConversionActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(BaseConversionActivity.class, started).setup().get();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
        // Runs the posted work once after all the clicks, so the displays are up to date when
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * side is the base label that opens the chooser; choice is a view in the newest dialog.
     */
    private void pickBase(int side, int choice) {
        tap(side);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void typedDecimalShowsInThePickedBase() {
        open();
        tap(R.id.calc_btn_23, R.id.calc_btn_22, R.id.calc_btn_22); // 2 5 5
        assertEquals("255", text(R.id.tv_top_value));
        // The bottom field starts in base 2: 255 is eight ones.
        assertEquals("11111111", text(R.id.tv_down_value));
        pickBase(R.id.tv_down_base, R.id.tv_base_8);
        // 3×64 + 7×8 + 7 = 255.
        assertEquals("377", text(R.id.tv_down_value));
        pickBase(R.id.tv_down_base, R.id.tv_base_16);
        // The top value stays 255: changing the output base leaves the input alone.
        assertEquals("FF", text(R.id.tv_down_value));
        assertEquals("255", text(R.id.tv_top_value));
    }

    @Test
    public void keypadAndDecimalPointFollowTheFocusedField() {
        open();
        // Letter keys stay off while the focused field is decimal.
        assertFalse(screen.findViewById(R.id.calc_btn_a).isEnabled()); // decimal on top
        tap(R.id.calc_btn_13, R.id.calc_btn_decimal); // "1."
        // a new base for the input field starts it over, point included
        pickBase(R.id.tv_top_base, R.id.tv_base_8);
        tap(R.id.calc_btn_decimal, R.id.calc_btn_12); // ".4"
        // Octal 0.4 is 4/8 = 0.5 in decimal, which is 0.1 in binary.
        assertEquals("0.4", text(R.id.tv_top_value));
        assertEquals("0.1", text(R.id.tv_down_value));
        // the binary field takes the input: only 0 and 1, and a point of its own
        tap(R.id.tv_down_value);
        assertTrue(screen.findViewById(R.id.calc_btn_13).isEnabled());
        assertFalse(screen.findViewById(R.id.calc_btn_23).isEnabled());
        assertFalse(screen.findViewById(R.id.calc_btn_f).isEnabled());
        tap(R.id.calc_btn_13, R.id.calc_btn_decimal, R.id.calc_btn_13); // "1.1"
        assertEquals("1.1", text(R.id.tv_down_value));
        // Binary 1.1 is 1.5, which is 1.4 in octal.
        assertEquals("1.4", text(R.id.tv_top_value));
        pickBase(R.id.tv_down_base, R.id.tv_base_16);
        assertTrue(screen.findViewById(R.id.calc_btn_a).isEnabled());
        tap(R.id.calc_btn_a, R.id.calc_btn_decimal, R.id.calc_btn_c); // "A.C"
        // Hex A.C is 10 + 12/16 = 10.75, which is 12.6 in octal.
        assertEquals("12.6", text(R.id.tv_top_value));
    }
}
