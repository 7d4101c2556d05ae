package app.calc.ui.core.expr.mathlib;

/**
 * The angle unit of the trigonometric functions, set by CalculatorEngine: RADIANS after its angleMode
 * token ("Radians"), DEGREES after its degreeLabel token ("degrees"). Degrees until switched, as the
 * science screen's angle key starts on "角度制".
 */
public final class CalcMode {
    public static final int RADIANS = 1;
    public static final int DEGREES = 2;

    public static int mode = DEGREES;

    private CalcMode() {
    }
}
