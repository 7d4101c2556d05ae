/*
 * Converts temperatures through kelvin. Methods that take a String parse text into kelvin, and
 * methods that take a BigDecimal convert kelvin outward. Celsius offsets are exact additions, and
 * each division rounds half up to 24 decimal places.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;

public class TemperatureConverter {
    public BigDecimal kelvinToReaumur(BigDecimal kelvin) {
        // 373.15 K minus 273.15 gives 100.00, and dividing by 1.25 gives 80 with 24 decimal
        // places.
        return kelvin.subtract(new BigDecimal("273.15")).divide(new BigDecimal("1.25"), 24, 4);
    }

    public BigDecimal multiplyNineFifths(BigDecimal kelvin) {
        return kelvin.multiply(new BigDecimal("9")).divide(new BigDecimal("5"), 24, 4);
    }

    public BigDecimal kelvinToCelsius(BigDecimal kelvin) {
        return kelvin.subtract(new BigDecimal("273.15"));
    }

    public BigDecimal celsiusToKelvin(String input) {
        return new BigDecimal(input).add(new BigDecimal("273.15"));
    }

    public BigDecimal kelvinToFahrenheit(BigDecimal kelvin) {
        // The code multiplies before dividing, so only one rounding occurs: 273.15 × 9 = 2458.35,
        // divided by 5 = 491.67, minus 459.67 = 32 at scale 24.
        return kelvin.multiply(new BigDecimal("9")).divide(new BigDecimal("5"), 24, 4).subtract(new BigDecimal("459.67"));
    }

    public BigDecimal fahrenheitToKelvin(String input) {
        // "32" plus 459.67 gives 491.67; times 5 gives 2458.35; divided by 9 gives 273.15 exactly,
        // padded to 24 decimal places.
        return new BigDecimal(input).add(new BigDecimal("459.67")).multiply(new BigDecimal("5")).divide(new BigDecimal("9"), 24, 4);
    }

    public BigDecimal reaumurToKelvin(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("1.25")).add(new BigDecimal("273.15"));
    }

    public BigDecimal scaleFiveNinths(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("5")).divide(new BigDecimal("9"), 24, 4);
    }
}
