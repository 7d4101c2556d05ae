package com.valnoto.calculator.lightspeed.ui.convert.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout;
import com.valnoto.calculator.lightspeed.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnitConversionActivityTest {

    /**
     * Keys: digits, '.' point, 'C' clear, '<' erase.
     */
    static void type(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            if (c == '.') a.findViewById(R.id.calc_btn_decimal).performClick();
            else if (c == 'C') a.findViewById(R.id.calc_btn_clear).performClick();
            else if (c == '<') {
                View erase = a.findViewById(R.id.calc_btn_erase);
                long t = SystemClock.uptimeMillis();
                // Erase gets a touch down and up with one time stamp, a tap with no hold, rather
                // than a click.
                erase.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
                erase.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
            } else a.findViewById(GSCalcNumpadLayout.CALCULATOR.getButtonIds()[c - '0']).performClick();
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void lengthFromMainScreenConvertsAndPickedUnitReconverts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.entry_unit_length).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        UnitConversionActivity unit = Robolectric.buildActivity(UnitConversionActivity.class, started).setup().get();
        type(unit, "1500");
        assertEquals("1500", text(unit, R.id.tv_top_value));
        // The length entry converts metres to kilometres: 1500 m = 1.5 km.
        assertEquals("1.5", text(unit, R.id.tv_down_value));
        assertEquals("km", text(unit, R.id.tv_down_unit));

        unit.findViewById(R.id.tv_down_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(unit).getNextStartedActivityForResult();
        // The picker is told the family by the same type number, 6 for length.
        assertEquals(6, pick.intent.getIntExtra("unitType", 0));
        SelectUnitActivity select = Robolectric.buildActivity(SelectUnitActivity.class, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = select.findViewById(R.id.rcv_unit);
        // A RecyclerView has no child rows until measured and laid out; the tall layout binds the
        // whole list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.title)).getText().toString().equals("厘米")) row = child;
        }
        // Stays null, and fails here, if no row carries that title.
        row.performClick();
        // Picking a row finishes the picker at once, with no confirm step.
        assertTrue(select.isFinishing());
        shadowOf(unit).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("cm", text(unit, R.id.tv_down_unit));
        // 1500 m = 150000 cm, shown with grouping commas.
        assertEquals("150,000", text(unit, R.id.tv_down_value));
    }

    @Test
    public void keypadRules() {
        UnitConversionActivity a = Robolectric.buildActivity(UnitConversionActivity.class,
                new Intent().putExtra("type", 6)).setup().get();
        type(a, "1..5");                       // one decimal point only
        assertEquals("1.5", text(a, R.id.tv_top_value));
        // With type 6 the bottom unit is km: 1.5 m = 0.0015 km.
        assertEquals("0.0015", text(a, R.id.tv_down_value));
        type(a, "0<");                         // a typed trailing zero shows, erase takes it back
        assertEquals("1.5", text(a, R.id.tv_top_value));
        type(a, "<<");                         // then the digit, then the point
        assertEquals("1", text(a, R.id.tv_top_value));
        type(a, "<");
        assertEquals("0", text(a, R.id.tv_top_value));
        type(a, "25C");                        // clear resets both values
        assertEquals("0", text(a, R.id.tv_top_value));
        assertEquals("0", text(a, R.id.tv_down_value));
        type(a, "123456789012");               // at most 10 integer digits
        // The 11th and 12th digits are ignored.
        assertEquals("1234567890", text(a, R.id.tv_top_value));
        type(a, "C0.123456789012");            // and at most 10 fraction digits
        assertEquals("0.1234567890", text(a, R.id.tv_top_value));
        type(a, "C<7");                        // erase on a cleared value, then typing goes on
        assertEquals("7", text(a, R.id.tv_top_value));
    }
}
