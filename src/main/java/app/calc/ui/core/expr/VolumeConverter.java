/*
 * Converts volumes by going through cubic metres. Each unit has a pair of methods: one takes a
 * BigDecimal in cubic metres, and the other parses a String and returns cubic metres. Converting
 * between two units therefore means one call into cubic metres and one call out. The class keeps
 * no mutable state. Multiplying is exact, and the product's scale is the sum of both scales. Every
 * division sets the scale to 24 with HALF_UP rounding, so each dividing method returns exactly 24
 * decimal places.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VolumeConverter {
    // 以立方米为基准；除法保留 24 位小数，四舍五入

    private static final BigDecimal CUBIC_INCHES_PER_CUBIC_METER = new BigDecimal("61023.8445022");
    /**
     * These factors count target units per one cubic metre. Going out of cubic metres multiplies
     * by the same constant that going in divides by, so changing a value here changes both
     * directions together.
     */
    private static final BigDecimal CUBIC_FEET_PER_CUBIC_METER  = new BigDecimal("35.3147248");
    private static final BigDecimal CUBIC_YARDS_PER_CUBIC_METER = new BigDecimal("1.3079528");
    private static final BigDecimal UK_GALLONS_PER_CUBIC_METER   = new BigDecimal("219.9691573");
    private static final BigDecimal GALLONS_PER_CUBIC_METER      = new BigDecimal("264.1720524");

    /**
     * UK_FLUID_OUNCES_PER_CUBIC_METER and US_FLUID_OUNCES_PER_CUBIC_METER are the per-cubic-metre
     * counts used by the matching multiply and divide pairs.
     */
    private static final BigDecimal UK_FLUID_OUNCES_PER_CUBIC_METER = new BigDecimal("35198.873636");
    private static final BigDecimal US_FLUID_OUNCES_PER_CUBIC_METER = new BigDecimal("33818.0588434");
    /**
     * CUBIC_METERS_PER_ACRE_FOOT is an exact integer, so multiplying keeps the input's scale, while
     * dividing rounds to 24 digits.
     */
    private static final BigDecimal CUBIC_METERS_PER_ACRE_FOOT = new BigDecimal("1234");

    // cubic meters -> target
    public BigDecimal cubicMetersToCubicInches(BigDecimal v) {
        // The product's scale is the sum of the scales. For example, 2.5 (scale 1) times this
        // factor (scale 7) gives 152559.61125550 at scale 8. A null argument throws
        // NullPointerException.
        return v.multiply(CUBIC_INCHES_PER_CUBIC_METER);
    }
    public BigDecimal cubicMetersToCubicFeet(BigDecimal v) {
        return v.multiply(CUBIC_FEET_PER_CUBIC_METER);
    }
    public BigDecimal cubicMetersToCubicYards(BigDecimal v) {
        return v.multiply(CUBIC_YARDS_PER_CUBIC_METER);
    }
    public BigDecimal cubicMetersToUkGallons(BigDecimal v) {
        return v.multiply(UK_GALLONS_PER_CUBIC_METER);
    }
    public BigDecimal cubicMetersToGallons(BigDecimal v) {
        return v.multiply(GALLONS_PER_CUBIC_METER);
    }

    // 10^3 插槽（基于立方米）
    public BigDecimal multiplyByThousand(BigDecimal cubicMeters) {
        // The literal has scale 0, so the input's scale is kept: 1.25 gives 1250.00.
        return cubicMeters.multiply(new BigDecimal("1000"));
    }
    // 10^6 插槽（基于立方米）
    public BigDecimal multiplyByMillion(BigDecimal cubicMeters) {
        return cubicMeters.multiply(new BigDecimal("1000000"));
    }
    // 10^9 插槽（基于立方米）
    public BigDecimal multiplyByBillion(BigDecimal cubicMeters) {
        return cubicMeters.multiply(new BigDecimal("1000000000"));
    }
    // 10^5 插槽（基于立方米）
    public BigDecimal multiplyByHundredThousand(BigDecimal cubicMeters) {
        return cubicMeters.multiply(new BigDecimal("100000"));
    }

    // 10^1 插槽（基于立方米）
    public BigDecimal multiplyByTen(BigDecimal cubicMeters) {
        return cubicMeters.multiply(new BigDecimal("10"));
    }
    // 10^4 插槽（基于立方米）
    public BigDecimal multiplyByTenThousand(BigDecimal cubicMeters) {
        return cubicMeters.multiply(new BigDecimal("10000"));
    }
    public BigDecimal cubicMetersToUkFluidOunces(BigDecimal cubicMeters) {
        return cubicMeters.multiply(UK_FLUID_OUNCES_PER_CUBIC_METER);
    }
    public BigDecimal acreFeetStringToCubicMeters(String acreFeet) {
        // Unlike the other String methods, this one multiplies, because its factor counts cubic
        // metres per acre-foot rather than units per cubic metre. "0.5" gives 617.0, keeping the
        // parsed scale.
        return new BigDecimal(acreFeet).multiply(CUBIC_METERS_PER_ACRE_FOOT);
    }
    public BigDecimal cubicMetersToUsFluidOunces(BigDecimal cubicMeters) {
        return cubicMeters.multiply(US_FLUID_OUNCES_PER_CUBIC_METER);
    }

    // target -> cubic meters（接口返回 BigDecimal）
    public BigDecimal cubicInchesStringToCubicMeters(String cubicInches) {
        // With a fixed scale and a rounding mode, a quotient that never terminates is rounded
        // instead of throwing. "61023.8445022" returns 1 followed by 24 zero decimals. A
        // non-numeric string throws NumberFormatException from the constructor.
        return new BigDecimal(cubicInches).divide(CUBIC_INCHES_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    public BigDecimal cubicFeetStringToCubicMeters(String cubicFeet) {
        return new BigDecimal(cubicFeet).divide(CUBIC_FEET_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    public BigDecimal cubicYardsStringToCubicMeters(String cubicYards) {
        return new BigDecimal(cubicYards).divide(CUBIC_YARDS_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    public BigDecimal ukGallonsStringToCubicMeters(String ukGallons) {
        return new BigDecimal(ukGallons).divide(UK_GALLONS_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    public BigDecimal gallonsStringToCubicMeters(String gallons) {
        return new BigDecimal(gallons).divide(GALLONS_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    /**
     * "1250" gives 1.25 padded to 24 decimals, not 1.25 at scale 2. Comparing it with the value
     * before multiplyByThousand therefore needs compareTo, not equals.
     */
    public BigDecimal divideStringByThousand(String value) {
        return new BigDecimal(value).divide(new BigDecimal("1000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal divideStringByMillion(String value) {
        return new BigDecimal(value).divide(new BigDecimal("1000000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal divideStringByBillion(String value) {
        return new BigDecimal(value).divide(new BigDecimal("1000000000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal divideStringByHundredThousand(String value) {
        return new BigDecimal(value).divide(new BigDecimal("100000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal divideStringByTen(String value) {
        return new BigDecimal(value).divide(new BigDecimal("10"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal divideStringByTenThousand(String value) {
        return new BigDecimal(value).divide(new BigDecimal("10000"), 24, RoundingMode.HALF_UP);
    }

    public BigDecimal ukFluidOuncesStringToCubicMeters(String value) {
        return new BigDecimal(value).divide(UK_FLUID_OUNCES_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }

    public BigDecimal usFluidOuncesStringToCubicMeters(String value) {
        return new BigDecimal(value).divide(US_FLUID_OUNCES_PER_CUBIC_METER, 24, RoundingMode.HALF_UP);
    }
    /**
     * This divides where acreFeetStringToCubicMeters multiplies. 617 gives 0.5 padded to 24
     * decimals.
     */
    public BigDecimal cubicMetersToAcreFeet(BigDecimal value) {
        return value.divide(CUBIC_METERS_PER_ACRE_FOOT, 24, RoundingMode.HALF_UP);
    }
}
