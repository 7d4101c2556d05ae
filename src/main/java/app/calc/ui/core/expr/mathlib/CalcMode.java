package app.calc.ui.core.expr.mathlib;

/**
 * The angle unit of the trigonometric functions, set by CalculatorEngine: 1 after its "Radians"
 * token, 2 after its "degrees" token. Degrees until switched, as the science screen starts.
 */
public final class CalcMode {
    public static final int RADIANS = 1;
    public static final int DEGREES = 2;

    public static int mode = DEGREES;

    private CalcMode() {
    }
}
