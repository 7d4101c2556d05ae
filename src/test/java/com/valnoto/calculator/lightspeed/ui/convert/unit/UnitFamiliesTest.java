package com.valnoto.calculator.lightspeed.ui.convert.unit;

import static com.valnoto.calculator.lightspeed.ui.convert.unit.UnitConversionActivityTest.text;
import static com.valnoto.calculator.lightspeed.ui.convert.unit.UnitConversionActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSUnitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Every unit the picker offers, converted on the screen to and from the family's first unit, against
 * the unit's real size (within 0.1%, which the converters' rounded factors meet).
 */
@RunWith(RobolectricTestRunner.class)
public class UnitFamiliesTest {
    /**
     * Built but never set up: only its unit lists are read.
     */
    private final SelectUnitActivity picker = Robolectric.buildActivity(SelectUnitActivity.class).get();

    private static UnitConversionActivity open(int type) {
        return Robolectric.buildActivity(UnitConversionActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private static double convert(UnitConversionActivity a, GSUnitBean from, GSUnitBean to, String value) {
        // Calling onActivityResult directly skips the picker; 4097 sets the top unit and 4098 the
        // bottom, as the check below confirms.
        a.onActivityResult(4097, Activity.RESULT_OK, new Intent().putExtra("UnitBean", from));
        a.onActivityResult(4098, Activity.RESULT_OK, new Intent().putExtra("UnitBean", to));
        // "C" first so the value left by the previous pair does not carry over.
        type(a, "C" + value);
        assertEquals(from.getUnit(), text(a, R.id.tv_top_unit));
        // Grouping commas are dropped before parsing.
        return Double.parseDouble(text(a, R.id.tv_down_value).replace(",", ""));
    }

    private static void near(String what, double expected, double actual) {
        // The tolerance is relative, 0.1 % of the expected value, so an expected zero must match
        // exactly.
        assertTrue(what + ": " + actual + " vs " + expected, Math.abs(actual - expected) <= Math.abs(expected) * 1e-3);
    }

    /** sizes: name, size in the first unit of the list, for every unit of the list. */
    private static void family(int type, List<GSUnitBean> units, Object... sizes) {
        // Sizes alternate name and size, in the picker's own order.
        assertEquals(units.size() * 2, sizes.length);
        UnitConversionActivity a = open(type);
        GSUnitBean base = units.get(0);
        for (int i = 0; i < sizes.length; i += 2) {
            GSUnitBean u = units.get(i / 2);
            assertEquals(sizes[i], u.getName());
            double size = ((Number) sizes[i + 1]).doubleValue();
            // 1 of the unit in the first unit equals its size, e.g. 1 千米 → 1000 米.
            near("1 " + u.getName(), size, convert(a, u, base, "1"));
            // And 1 of the first unit is 1/size of it, e.g. 0.001 千米.
            near("to " + u.getName(), 1 / size, convert(a, base, u, "1"));
        }
    }

    @Test
    public void length() {
        family(6, picker.lengthList, "米", 1, "千米", 1e3, "分米", 0.1, "厘米", 0.01, "毫米", 1e-3, "丝", 1e-5,
                "微米", 1e-6, "纳米", 1e-9, "皮米", 1e-12, "英寸", 0.0254, "英尺", 0.3048, "码", 0.9144,
                "英里", 1609.344, "海里", 1852, "英寻", 1.8288, "弗隆", 201.168, "公里", 1e3, "里", 500,
                "丈", 10 / 3.0, "尺", 1 / 3.0, "寸", 1 / 30.0, "分", 1 / 300.0, "厘", 1 / 3000.0,
                "毫", 1 / 30000.0, "光年", 9.4607304725808e15, "天文单位", 1.495978707e11, "月球距离", 3.844e8);
    }

    @Test
    public void area() {
        family(7, picker.areaList, "平方米", 1, "平方千米", 1e6, "公顷", 1e4, "公亩", 100, "平方分米", 0.01,
                "平方厘米", 1e-4, "平方毫米", 1e-6, "平方微米", 1e-12, "平方英寸", 6.4516e-4, "平方竿", 25.29285264,
                "英亩", 4046.8564224, "平方英里", 2589988.110336, "平方码", 0.83612736, "平方英尺", 0.09290304,
                "顷", 200000 / 3.0, "亩", 2000 / 3.0, "平方尺", 1 / 9.0, "平方寸", 1 / 900.0, "平方公里", 1e6);
    }

    @Test
    public void volume() {
        family(8, picker.volumeList, "立方米", 1, "立方分米", 1e-3, "立方厘米", 1e-6, "立方毫米", 1e-9, "公石", 0.1,
                "升", 1e-3, "分升", 1e-4, "厘升", 1e-5, "毫升", 1e-6, "立方英尺", 0.028316846592,
                "立方英寸", 1.6387064e-5, "立方码", 0.764554857984, "亩英尺", 1233.48183754752,
                "英制加仑", 0.00454609, "美制加仑", 0.003785411784, "英制液体盎司", 2.84130625e-5,
                "美制液体盎司", 2.95735295625e-5);
    }

    @Test
    public void temperatureOffsets() {
        UnitConversionActivity a = open(9);
        List<GSUnitBean> t = picker.tempList; // °C, °F, K, °R, °Ré
        // Water's boiling point in each unit, in list order; index 0 is °C itself, so the loop
        // starts at 1.
        String[] boiling = {"100", "212", "373.15", "671.67", "80"};
        for (int i = 1; i < t.size(); i++) {
            near("100 °C to " + t.get(i).getName(), Double.parseDouble(boiling[i]), convert(a, t.get(0), t.get(i), "100"));
            near(boiling[i] + " " + t.get(i).getName(), 100, convert(a, t.get(i), t.get(0), boiling[i]));
        }
        // 0 °C must not map to 0: checks the offset apart from the scale.
        near("0 °C to °F", 32, convert(a, t.get(0), t.get(1), "0"));
    }

    @Test
    public void speed() {
        family(10, picker.speedList, "米/秒", 1, "千米/小时", 1 / 3.6, "千米/分", 1000 / 60.0, "千米/秒", 1e3,
                "光速", 299792458, "马赫", 340.3, "海里/小时", 1852 / 3600.0, "英里/小时", 0.44704,
                "英尺/秒", 0.3048, "英寸/秒", 0.0254);
    }

    @Test
    public void time() {
        // A year here is 365 days.
        family(11, picker.timeList, "秒", 1, "分", 60, "小时", 3600, "天", 86400, "周", 604800, "年", 31536000,
                "毫秒", 1e-3, "微秒", 1e-6, "皮秒", 1e-12);
    }

    @Test
    public void weight() {
        family(12, picker.weightList, "千克", 1, "吨", 1e3, "克", 1e-3, "毫克", 1e-6, "微克", 1e-9, "公担", 100,
                "克拉", 2e-4, "磅", 0.45359237, "盎司", 0.028349523125, "格令", 6.479891e-5, "长吨", 1016.0469088,
                "短吨", 907.18474, "打兰", 1.7718451953125e-3, "英担", 50.80234544, "美担", 45.359237,
                "英石", 6.35029318, "斤", 0.5, "两", 0.05, "钱", 5e-3, "担", 50);
    }
}
