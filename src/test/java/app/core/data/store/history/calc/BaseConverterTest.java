package app.core.data.store.history.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BaseConverterTest {
    @Test
    public void formatsPlainValuesWithSubscriptAndLargeOnesWithExponent() {
        assertEquals("FF\u2483", BaseConverter.format(255, 16, 10));
        assertEquals("0.1\u2475", BaseConverter.format(0.5, 2, 10));
        assertEquals("1.23E4", BaseConverter.format(12345, 10, 3));
        assertEquals("-10", BaseConverter.format(-10, 10, 5));
    }

    @Test
    public void parsesDigitsSubscriptsAndBasedNotation() {
        assertEquals(26.5, BaseConverter.parseDigits("1A.8", 16), 0);
        assertEquals(12.0, BaseConverter.parse("1.1\u24753"), 0);
        assertEquals(15.0, BaseConverter.parse("17~8"), 0);
        assertThrows(NumberFormatException.class, () -> BaseConverter.parseDigits("12", 2));
        assertThrows(NumberFormatException.class, () -> BaseConverter.parseBased("17~11"));
    }
}
