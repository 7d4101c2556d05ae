package app.core.data.store.history.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BaseConverterTest {
    @Test
    public void formatsPlainValuesWithSubscriptAndLargeOnesWithExponent() {
        // Non-decimal bases end in a base mark and base 10 has none; with 3 digits allowed, 12345
        // becomes "1.23E4".
        assertEquals("FF\u2483", BaseConverter.format(255, 16, 10));
        assertEquals("0.1\u2475", BaseConverter.format(0.5, 2, 10));
        assertEquals("1.23E4", BaseConverter.format(12345, 10, 3));
        assertEquals("-10", BaseConverter.format(-10, 10, 5));
    }

    /**
     * The timeout fails the test if formatting or converting zero doesn't end.
     */
    @Test(timeout = 5000)
    public void zeroIsZeroInEveryBase() {
        assertEquals("0", BaseConverter.format(0, 10, 10));
        assertEquals("0\u2475", BaseConverter.format(0, 2, 10));
        // A trailing point with no digits after it converts to plain "0".
        assertEquals("0", BaseConverter.convert(10, 16, "0."));
    }

    @Test
    public void parsesDigitsSubscriptsAndBasedNotation() {
        // 1A.8 in base 16 is 26 + 8/16 = 26.5.
        assertEquals(26.5, BaseConverter.parseDigits("1A.8", 16), 0);
        // After the base-2 mark comes an exponent: 1.1 in base 2 is 1.5, times 2^3 gives 12.
        assertEquals(12.0, BaseConverter.parse("1.1\u24753"), 0);
        // 17 in base 8 is 15.
        assertEquals(15.0, BaseConverter.parse("17~8"), 0);
        // 2 is not a digit of base 2.
        assertThrows(NumberFormatException.class, () -> BaseConverter.parseDigits("12", 2));
        // Base 11 is rejected even though 1 and 7 are valid digits in it.
        assertThrows(NumberFormatException.class, () -> BaseConverter.parseBased("17~11"));
    }

    @Test
    public void convertsFractionsAsFarAsTheDoubleHoldsThem() {
        // 0.1 has no finite binary form; the digits end where the double's value ends.
        assertEquals("0.0001100110011001100110011001100110011001100110011001101",
                BaseConverter.convert(10, 2, "0.1"));
        // 2^-10 = 0.0009765625, which is exact.
        assertEquals("0.0009765625", BaseConverter.convert(2, 10, "0.0000000001"));
        // The hex fraction of .89 stops after eight digits.
        assertEquals("12D687.E3D70A3E", BaseConverter.convert(10, 16, "1234567.89"));
    }

    @Test
    public void convertsUpToTheLargestLong() {
        // Long.MAX_VALUE, 2^63 − 1, converts both ways unchanged.
        assertEquals("7FFFFFFFFFFFFFFF", BaseConverter.convert(10, 16, "9223372036854775807"));
        assertEquals("9223372036854775807", BaseConverter.convert(16, 10, "7FFFFFFFFFFFFFFF"));
    }

    @Test
    public void rejectsDigitsOutsideTheBase() {
        assertThrows(NumberFormatException.class, () -> BaseConverter.convert(8, 10, "78"));
        // Lower-case hex digits are rejected; only A-F pass.
        assertThrows(NumberFormatException.class, () -> BaseConverter.convert(16, 10, "ff"));
    }
}
