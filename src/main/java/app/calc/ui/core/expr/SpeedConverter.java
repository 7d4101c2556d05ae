/*
 * Converts speeds through meters per second and lengths through meters, using BigDecimal. Methods
 * that take a String parse text and convert into the base unit. Methods that take a BigDecimal
 * convert a base value outward. Multiplications are exact. Divisions round half up (mode 4) to 24
 * decimal places.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;

public class SpeedConverter {
    public BigDecimal mpsToKmh(BigDecimal mps) {
        return mps.multiply(new BigDecimal("3.6"));
    }

    public BigDecimal knotsToMps(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("0.514444"));
    }

    public BigDecimal mpsToMph(BigDecimal mps) {
        return mps.divide(new BigDecimal("0.44704"), 24, 4);
    }

    public BigDecimal kmToMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("1000"));
    }

    public BigDecimal kmhToMps(String input) {
        // kmhToMps("36") gives 10 followed by 24 zero decimals, while mpsToKmh(10) gives 36.0
        // because multiplication keeps the input scales (0 + 1).
        return new BigDecimal(input).divide(new BigDecimal("3.6"), 24, 4);
    }

    public BigDecimal mpsToLightFraction(BigDecimal mps) {
        return mps.divide(new BigDecimal("299792458"), 24, 4);
    }

    public BigDecimal feetToMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("0.3048"));
    }

    public BigDecimal mpsToMach(BigDecimal mps) {
        // Mach uses a fixed 340.3 m/s; for example, 680.6 m/s gives 2 with 24 decimal places.
        return mps.divide(new BigDecimal("340.3"), 24, 4);
    }

    public BigDecimal mToKm(BigDecimal meters) {
        return meters.divide(new BigDecimal("1000"), 24, 4);
    }

    public BigDecimal divideBySixHundredths(String input) {
        return new BigDecimal(input).divide(new BigDecimal("0.06"), 24, 4);
    }

    public BigDecimal mToInches(BigDecimal meters) {
        // 1 / 0.0254 does not terminate, so the inch count is rounded half up at the 24th decimal
        // place and converting back with inchesToMeters can miss the original value in that place.
        return meters.divide(new BigDecimal("0.0254"), 24, 4);
    }

    public BigDecimal mphToMps(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("0.44704"));
    }

    public BigDecimal inchesToMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("0.0254"));
    }

    public BigDecimal mpsToKnots(BigDecimal mps) {
        return mps.divide(new BigDecimal("0.514444"), 24, 4);
    }

    public BigDecimal machToMps(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("340.3"));
    }

    public BigDecimal multiplySixHundredths(BigDecimal meterPerSecond) {
        // Multiplies by 0.06 exactly, so 100 gives 6.00 with scale 2; divideBySixHundredths
        // reverses it with rounding to 24 decimal places.
        return meterPerSecond.multiply(new BigDecimal("0.06"));
    }

    public BigDecimal metersToFeet(BigDecimal meters) {
        return meters.divide(new BigDecimal("0.3048"), 24, 4);
    }

    public BigDecimal cToMps(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("299792458"));
    }
}
