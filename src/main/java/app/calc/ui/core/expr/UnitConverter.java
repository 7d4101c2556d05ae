/*
 * Converts lengths with meters as the pivot unit. Each "ToMeters" method parses a decimal string
 * into meters, and each "metersTo" method turns a BigDecimal in meters into the target unit, so
 * one method's result can be passed straight into another to convert between two other units.
 * Multiplications are exact, while every division is rounded half-up to 24 decimal places. No
 * state is kept.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;

/**
 * Has no fields, so every result depends only on the argument passed in.
 */
public class UnitConverter {

    /* Length */
    public BigDecimal inchesToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("39.3701"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal picometersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("1000000000000"), 24, BigDecimal.ROUND_HALF_UP); }
    /**
     * Multiplication keeps the result exact, and its scale is the sum of both scales, so 2.5
     * meters gives 250.0, not 250.
     */
    public BigDecimal metersToCentimeters(BigDecimal m) { return m.multiply(new BigDecimal("100")); }
    /**
     * With scale 24, "5" gives 0.005000000000000000000000, and the trailing zeros stay in the
     * result.
     */
    public BigDecimal millimetersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("1000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToMillimeters(BigDecimal m) { return m.multiply(new BigDecimal("1000")); }
    public BigDecimal metersToNauticalMiles(BigDecimal m) { return m.divide(new BigDecimal("1852"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal decimetersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("10"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToKilometers(BigDecimal m) { return m.divide(new BigDecimal("1000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToAstronomicalUnits(BigDecimal m) { return m.divide(new BigDecimal("149600000000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToSi(BigDecimal m) { return m.multiply(new BigDecimal("100000")); }
    /**
     * The large divisor uses up most of the 24 places with leading zeros. One meter becomes about
     * 1.057E-16, with fifteen zeros after the point and only nine significant digits kept.
     */
    public BigDecimal metersToLightYears(BigDecimal m) { return m.divide(new BigDecimal("9460730472580808"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToZhang(BigDecimal m) { return m.multiply(new BigDecimal("0.3")); }
    public BigDecimal metersToYards(BigDecimal m) { return m.multiply(new BigDecimal("1.09361")); }
    public BigDecimal metersToMicrometers(BigDecimal m) { return m.multiply(new BigDecimal("1000000")); }
    /**
     * Divides by the factor that metersToYards multiplies by. A round trip therefore matches the
     * input only up to the 24th-place rounding, and it comes back with a longer scale.
     */
    public BigDecimal yardsToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("1.09361"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToCun(BigDecimal m) { return m.multiply(new BigDecimal("30")); }
    /**
     * The Chinese units here are fractions of a meter over 3. Multiplying first keeps the value
     * exact, so the only rounding is the final divide. For example, "3" cun becomes 0.3 and then
     * 0.1 at scale 24.
     */
    public BigDecimal cunToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("0.1")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToHao(BigDecimal m) { return m.multiply(new BigDecimal("30000")); }
    public BigDecimal centimetersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("100"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToPicometers(BigDecimal m) { return m.multiply(new BigDecimal("1000000000000")); }
    public BigDecimal metersToFeet(BigDecimal m) { return m.multiply(new BigDecimal("3.28084")); }
    public BigDecimal metersToFen(BigDecimal m) { return m.multiply(new BigDecimal("300")); }
    public BigDecimal halfKilometersToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("500")); }
    public BigDecimal astronomicalUnitsToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("149600000000")); }
    public BigDecimal micrometersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("1000000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToHalfKilometers(BigDecimal m) { return m.divide(new BigDecimal("500"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal lightYearsToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("9460730472580808")); }
    public BigDecimal moonDistancesToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("384401010")); }
    /**
     * Multiplying by 1 leaves the value unchanged but keeps the same shape as the other Chinese
     * units' methods. The quotient is repeating, so 1 chi yields 0.333… cut to 24 digits.
     */
    public BigDecimal chiToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("1")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToInches(BigDecimal m) { return m.multiply(new BigDecimal("39.3701")); }
    public BigDecimal metersToNanometers(BigDecimal m) { return m.multiply(new BigDecimal("1000000000")); }
    public BigDecimal siToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("100000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToFurlongs(BigDecimal m) { return m.divide(new BigDecimal("201.168"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal haoToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("0.0001")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal zhangToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("10")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal feetToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("3.28084"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal nauticalMilesToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("1852")); }
    public BigDecimal metersToLi(BigDecimal m) { return m.multiply(new BigDecimal("3000")); }
    public BigDecimal nanometersToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("1000000000"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToFathoms(BigDecimal m) { return m.divide(new BigDecimal("1.8288"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToMiles(BigDecimal m) { return m.multiply(new BigDecimal("0.000621371")); }
    /**
     * Shares its constant with metersToMiles, so "1" gives about 1609.344, rounded at the 24th
     * place.
     */
    public BigDecimal milesToMeters(String s) { return new BigDecimal(s).divide(new BigDecimal("0.000621371"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal metersToDecimeters(BigDecimal m) { return m.multiply(new BigDecimal("10")); }
    public BigDecimal liToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("0.001")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal fenToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("0.01")).divide(new BigDecimal("3"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal kilometersToMeters(String km) { return new BigDecimal(km).multiply(new BigDecimal("1000")); }
    public BigDecimal furlongsToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("201.168")); }
    /**
     * The divisor is near 3.8E8, so 1 meter gives about 2.6E-9, which leaves roughly sixteen
     * significant digits in the 24 places.
     */
    public BigDecimal metersToMoonDistances(BigDecimal m) { return m.divide(new BigDecimal("384401010"), 24, BigDecimal.ROUND_HALF_UP); }
    public BigDecimal fathomsToMeters(String s) { return new BigDecimal(s).multiply(new BigDecimal("1.8288")); }
    /**
     * Pairs with chiToMeters. One meter gives 3 chi, and chiToMeters("3") returns 1 at scale 24,
     * equal in value to the start.
     */
    public BigDecimal metersToChi(BigDecimal m) { return m.multiply(new BigDecimal("3")); }
}
