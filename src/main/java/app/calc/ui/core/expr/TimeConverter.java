/*
 * Converts time amounts between seconds and minutes, hours, days, weeks, milliseconds,
 * microseconds, picoseconds and years, with seconds as the common unit for every pair. Methods
 * into seconds take the amount as decimal text and parse it with BigDecimal's string constructor,
 * while methods out of seconds take a BigDecimal. Conversions that divide round half up at 24
 * fraction digits; those that multiply keep the exact product.
 */
package app.calc.ui.core.expr;

import java.math.BigDecimal;

public class TimeConverter {
    public BigDecimal secondsToMinutes(BigDecimal s) {
        // 90 seconds gives 1.500000000000000000000000; 20 seconds gives 0.333…3 with 24 threes,
        // because the dropped 25th digit is 3 and rounds down.
        return s.divide(new BigDecimal("60"), 24, BigDecimal.ROUND_HALF_UP);
    }
    public BigDecimal minutesToSeconds(String minutes) {
        // Text that is not a plain decimal number makes the constructor throw
        // NumberFormatException; the product keeps the input's scale, so "1.5" gives 90.0.
        return new BigDecimal(minutes).multiply(new BigDecimal("60"));
    }

    public BigDecimal secondsToHours(BigDecimal s) {
        return s.divide(new BigDecimal("3600"), 24, BigDecimal.ROUND_HALF_UP);
    }
    public BigDecimal hoursToSeconds(String hours) {
        return new BigDecimal(hours).multiply(new BigDecimal("3600"));
    }

    public BigDecimal secondsToDays(BigDecimal s) {
        return s.divide(new BigDecimal("86400"), 24, BigDecimal.ROUND_HALF_UP);
    }
    public BigDecimal daysToSeconds(String days) {
        return new BigDecimal(days).multiply(new BigDecimal("86400"));
    }

    public BigDecimal secondsToWeeks(BigDecimal s) {
        return s.divide(new BigDecimal("604800"), 24, BigDecimal.ROUND_HALF_UP);
    }
    public BigDecimal weeksToSeconds(String weeks) {
        return new BigDecimal(weeks).multiply(new BigDecimal("604800"));
    }

    public BigDecimal secondsToMilliseconds(BigDecimal s) {
        return s.multiply(new BigDecimal("1000"));
    }
    public BigDecimal millisecondsToSeconds(String ms) {
        return new BigDecimal(ms).divide(new BigDecimal("1000"), 24, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal secondsToMicroseconds(BigDecimal s) {
        return s.multiply(new BigDecimal("1000000"));
    }
    public BigDecimal microsecondsToSeconds(String us) {
        return new BigDecimal(us).divide(new BigDecimal("1000000"), 24, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal secondsToPicoseconds(BigDecimal s) {
        return s.multiply(new BigDecimal("1000000000000"));
    }
    public BigDecimal picosecondsToSeconds(String ps) {
        return new BigDecimal(ps).divide(new BigDecimal("1000000000000"), 24, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal secondsToYears(BigDecimal s) {
        // A year here is 365 days of 86400 seconds, with no leap day.
        return s.divide(new BigDecimal("31536000"), 24, BigDecimal.ROUND_HALF_UP);
    }
    public BigDecimal yearsToSeconds(String years) {
        return new BigDecimal(years).multiply(new BigDecimal("31536000"));
    }
}
