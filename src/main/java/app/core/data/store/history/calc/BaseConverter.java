package app.core.data.store.history.calc;

public class BaseConverter {

    /**
     * NaN and infinities become text. 0, and values strictly between base^-precision and
     * base^precision, are printed plainly, with a base subscript when base is not 10. Any other
     * value gets a mantissa in [1, base) and an exponent: 12345 in base 10 with precision 3 gives
     * "1.23E4".
     */
    public static String format(double value, int base, int precision) {
        if (Double.isNaN(value)) {
            return "nan";
        } else if (value == Double.POSITIVE_INFINITY) {
            return "\u221e";
        } else if (value == Double.NEGATIVE_INFINITY) {
            return "-\u221e";
        } else {
            String s = "";
            if (value < 0) {
                s = "-";
            }

            value = Math.abs(value);

            double maxValue = Math.pow(base, precision);
            double minValue = Math.pow(base, -precision);

            /* normal number case */
            if (value == 0 || value < maxValue && value > minValue) {
                return s + toDigits(value, base, precision) + (base != 10 ? EXPONENT_DIGITS.charAt(base) : "");
            }

            /* exponential case */
            int e = 0;
            // Normalizes the mantissa into [1, base) and counts the power of base in e.
            while (value >= base) {
                value /= base;
                e++;
            }
            while (value < 1.0) {
                value *= base;
                e--;
            }

            s += toDigits(value, base, precision) + (base == 10 ? "E" : EXPONENT_DIGITS.charAt(base)) + e;
            return s;
        }
    }

    /**
     * Integer digits are weighted by rising powers of base, and digits after '.' by base^-k:
     * "1A.8" in base 16 = 16 + 10 + 0.5 = 26.5. An empty string yields 0, and a second '.' throws
     * in digitValue.
     */
    public static double parseDigits(String digits, int base) throws NumberFormatException {
        double value;
        double weight; /* digit weight for integer part */
        /* count previous integer part digits */
        int i = 0;
        while (i < digits.length() && digits.charAt(i) != '.') {
            i++;
        }
        /* add up weighted integer part digits */
        value = 0.0;
        weight = 1;
        for (int j = i - 1; j >= 0; j--) {
            value += digitValue(digits.charAt(j), base) * weight;
            weight *= base;
        }
        /* add up weighted fraction part digits */
        weight = 1;
        while (++i < digits.length()) {
            value += digitValue(digits.charAt(i), base) * (weight /= base);
        }
        return value;
    }

    /**
     * The first character found in EXPONENT_DIGITS at an index above 0 gives the base. Digits
     * before it are read in that base, and an optional decimal integer after it is the power of
     * that base: "1.1" in base 2 with exponent 3 = 1.5 * 8 = 12.
     */
    public static double parse(String s) throws NumberFormatException {
        /* locate the base subscript character, if any */
        int i = 0;
        int exponentBase10 = 0;
        int exponentBase = 0;
        while (i < s.length()) {
            exponentBase = EXPONENT_DIGITS.indexOf(s.charAt(i));
            if (exponentBase > 0) {
                break;
            }
            i++;
        }
        if (i >= s.length()) {
            i = -1;
        }

        /* a subscript cannot come first */
        if (i == 0) {
            throw new NumberFormatException();
        }

        /* subscript notation */
        if (i >= 0) {
            exponentBase10 = (i == s.length() - 1) ? 0 : Integer.parseInt(s.substring(i + 1));
            return parseDigits(s.substring(0, i), exponentBase) * Math.pow(exponentBase, exponentBase10);
        }

        /* alternate base notation */
        return parseBased(s);
    }

    /**
     * Only '0'-'9' and uppercase 'A'-'F' are accepted, and the value must be below base.
     */
    public static int digitValue(char digit, int base) throws NumberFormatException {
        int value;
        if ('0' <= digit && digit <= '9') {
            value = digit - '0';
        } else if ('A' <= digit && digit <= 'F') {
            value = digit + (10 - 'A');
        } else {
            throw new NumberFormatException();
        }
        if (value >= base) {
            throw new NumberFormatException();
        }
        return value;
    }

    /**
     * Expects "digits~base", with text on both sides of '~'. The base must be 2-10, 12 or 16
     * ("17~8" = 15); && binds tighter than ||.
     */
    public static double parseBased(String s) throws NumberFormatException {
        int i = s.indexOf('~');
        if (i <= 0 || i >= s.length() - 1) {
            throw new NumberFormatException();
        }
        int base = Integer.parseInt(s.substring(i + 1));
        if (base < 2 || base > 10 && base != 12 && base != 16) {
            throw new NumberFormatException();
        }
        return parseDigits(s.substring(0, i), base);
    }

    /**
     * The base conversion screen's conversion: value, written in base from, rewritten in base to.
     * Fraction digits go as far as the double holds them, within toDigits' 98 digits; the integer
     * part must fit in a long.
     */
    public static String convert(int from, int to, String value) throws NumberFormatException {
        return toDigits(parseDigits(value, from), to, 98);
    }

    public static boolean isExponentDigit(char c) {
        return EXPONENT_DIGITS.indexOf(c) != -1;
    }

    /** number to string characters */
    public static final String DIGITS = "0123456789ABCDEF";

    /**
     * The character at index k marks base k. Indexes 0 and 1 are spaces, so isExponentDigit(' ')
     * is true, but parse ignores spaces because indexOf returns 0 for them.
     */
    public static final String EXPONENT_DIGITS = "  \u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c\u247d\u247e\u247f\u2480\u2481\u2482\u2483";

    /**
     * Expects a non-negative value and precision + 2 <= 100. Slot 0 is a spare leading digit that
     * absorbs a rounding carry (9.99 -> 10.0); digit precision + 1 only decides rounding.
     */
    public static String toDigits(double value, long base, int precision) {
        int[] digits = new int[100];
        double tvalue = value;
        // determine integer part exponent
        int intPart = (int) Math.floor(Math.log(tvalue) / Math.log(base)) + 1;
        if (intPart < 0) {
            intPart = 0;
        }

        // analyze integer part
        long itvalue = (long) Math.floor(tvalue);
        tvalue -= itvalue;
        for (int i = intPart; i >= 0; i--) {
            digits[i] = (int) (itvalue % base);
            itvalue /= base;
        }

        // analyze fraction part
        for (int i = intPart + 1; i <= precision + 1; i++) {
            tvalue *= base;
            digits[i] = (int) Math.floor(tvalue);
            tvalue -= digits[i];
        }

        // execute rounding features
        int i = precision + 1;
        // Half-up rounding on the extra digit, with the carry moving left through digits equal to
        // base.
        if (digits[i] * 2 >= base) { // round-up!
            digits[i - 1]++;
            i--;
            while (i > 0 && digits[i] == base) {
                digits[i] = 0;
                digits[i - 1]++;
                i--;
            }
        }

        // accomodate and format result string
        String result = "";
        i = precision;
        // Trailing zero fraction digits are dropped, and the '.' is emitted only if fraction
        // digits remain.
        while (i >= 0 && i > intPart && digits[i] <= 0) {
            i--; // skip trailing zeros in fraction part (except first)
        }
        for (int j = 0; j <= i; j++) {
            // skip leading zeros in integer part (except first)
            if (intPart <= 0 || j != 0 || digits[0] != 0) {
                result += DIGITS.charAt(digits[j]);
            }
            if (j == intPart && j < i) {
                result += ".";
            }
        }
        i++;
        // Pads with zeros when kept digits stop before the last integer position.
        while (i <= intPart) {
            result += "0"; /* add tailing 0's if needed */
            i++;
        }
        return result;
    }
}
