/*
 * Converts area values between units with exact decimal arithmetic. Each named method that takes a
 * String parses user text and converts into square meters. Each named method that takes a
 * BigDecimal converts a square-meter value outward. The remaining helpers multiply or divide by a
 * fixed factor, usually in String and BigDecimal pairs. The class holds no state, so calls may
 * happen in any order.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;

public class AreaConverter {
    public BigDecimal squareMetersToAcres(BigDecimal squareMeters) {
        // Division uses scale 24 and rounding mode 4, which is BigDecimal.ROUND_HALF_UP. Every
        // quotient in this class therefore has exactly 24 decimal places and never throws for a
        // non-terminating result. The divisors are nonzero constants, so no ArithmeticException
        // arises.
        return squareMeters.divide(new BigDecimal("4046.8564224"), 24, 4);
    }

    public BigDecimal squareMetersToSquareInches(BigDecimal squareMeters) {
        // Multiplication is exact, and the result scale is the sum of both scales: "2.5" (scale 1)
        // times 1550.0031 (scale 4) gives 3875.00775 with scale 5.
        return squareMeters.multiply(new BigDecimal("1550.0031"));
    }

    public BigDecimal divideBy900(String input) {
        // new BigDecimal(String) throws NumberFormatException for text that is not a decimal
        // number and NullPointerException for null, so every String method expects input that has
        // already been checked.
        return new BigDecimal(input).divide(new BigDecimal("900"), 24, 4);
    }

    public BigDecimal squareMilesToSquareMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("2589988.110336"));
    }

    public BigDecimal squareMetersToHectares(BigDecimal squareMeters) {
        return squareMeters.divide(new BigDecimal("10000"), 24, 4);
    }

    public BigDecimal multiplyBy66666(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("66666.6666667"));
    }

    public BigDecimal squareYardsToSquareMeters(String input) {
        // This divides by 1.19599, the same factor squareMetersToSquareYards
        // multiplies by.
        return new BigDecimal(input).divide(new BigDecimal("1.19599"), 24, 4);
    }

    public BigDecimal multiplyByTrillion(BigDecimal value) {
        return value.multiply(new BigDecimal("1000000000000"));
    }

    public BigDecimal squareChiToSquareMeters(String input) {
        // Dividing "1" by 9 gives 0.111111111111111111111111 (24 ones); passing that to
        // squareMetersToSquareChi yields 0.999999999999999999999999. A round trip through a
        // division and its matching multiplication can thus differ from the input in the last
        // place.
        return new BigDecimal(input).divide(new BigDecimal("9"), 24, 4);
    }

    public BigDecimal squareMetersToSquareYards(BigDecimal squareMeters) {
        return squareMeters.multiply(new BigDecimal("1.19599"));
    }

    public BigDecimal acresToSquareMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("4046.8564224"));
    }

    public BigDecimal divideBy25Point29(BigDecimal value) {
        return value.divide(new BigDecimal("25.2928526"), 24, 4);
    }

    public BigDecimal divideBy666Point66(BigDecimal value) {
        return value.divide(new BigDecimal("666.6666667"), 24, 4);
    }

    public BigDecimal squareMetersToSquareDecimeters(BigDecimal squareMeters) {
        return squareMeters.multiply(new BigDecimal("100"));
    }

    public BigDecimal aresToSquareMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("100"));
    }

    public BigDecimal multiplyBy666Point66(String value) {
        return new BigDecimal(value).multiply(new BigDecimal("666.6666667"));
    }

    public BigDecimal squareMetersToSquareFeet(BigDecimal squareMeters) {
        return squareMeters.multiply(new BigDecimal("10.7639104"));
    }

    public BigDecimal squareMetersToSquareChi(BigDecimal squareMeters) {
        return squareMeters.multiply(new BigDecimal("9"));
    }

    public BigDecimal squareCentimetersToSquareMeters(String input) {
        return new BigDecimal(input).divide(new BigDecimal("10000"), 24, 4);
    }

    public BigDecimal divideByTrillion(String value) {
        return new BigDecimal(value).divide(new BigDecimal("1000000000000"), 24, 4);
    }

    public BigDecimal divideBy66666Point66(BigDecimal value) {
        return value.divide(new BigDecimal("66666.6666667"), 24, 4);
    }

    public BigDecimal squareMetersToAres(BigDecimal squareMeters) {
        // The result keeps scale 24 even when the division terminates early: "5" becomes 0.05
        // followed by zeros up to the 24th decimal place.
        return squareMeters.divide(new BigDecimal("100"), 24, 4);
    }

    public BigDecimal squareInchesToSquareMeters(String input) {
        return new BigDecimal(input).divide(new BigDecimal("1550.0031"), 24, 4);
    }

    public BigDecimal hectaresToSquareMeters(String input) {
        return new BigDecimal(input).multiply(new BigDecimal("10000"));
    }

    public BigDecimal multiplyBy25Point29(String value) {
        return new BigDecimal(value).multiply(new BigDecimal("25.2928526"));
    }

    public BigDecimal multiplyByMillion(BigDecimal value) {
        return value.multiply(new BigDecimal("1000000"));
    }

    public BigDecimal squareMetersToSquareMiles(BigDecimal squareMeters) {
        return squareMeters.divide(new BigDecimal("2589988.110336"), 24, 4);
    }

    public BigDecimal multiplyBy900(BigDecimal value) {
        return value.multiply(new BigDecimal("900"));
    }

    public BigDecimal squareFeetToSquareMeters(String value) {
        return new BigDecimal(value).divide(new BigDecimal("10.7639104"), 24, 4);
    }

    public BigDecimal multiplyByTenThousand(BigDecimal value) {
        return value.multiply(new BigDecimal("10000"));
    }

    /**
     * The two multiplyByMillion overloads, like the two divideByMillion overloads, differ only in
     * input. The String version parses text first, and the BigDecimal version takes a value that
     * is already computed.
     */
    public BigDecimal multiplyByMillion(String value) {
        return new BigDecimal(value).multiply(new BigDecimal("1000000"));
    }

    public BigDecimal divideByMillion(String value) {
        return new BigDecimal(value).divide(new BigDecimal("1000000"), 24, 4);
    }

    public BigDecimal divideBy100(String value) {
        return new BigDecimal(value).divide(new BigDecimal("100"), 24, 4);
    }

    public BigDecimal divideByMillion(BigDecimal value) {
        return value.divide(new BigDecimal("1000000"), 24, 4);
    }
}
