package app.calc.ui.core.expr.mathlib;

/**
 * The angle unit of the trigonometric functions, set by CalculatorEngine: 1 after its angleMode token
 * ("Radians"), 2 after its degreeLabel token ("degrees"). The tokens' words are not their meaning: the
 * science screen sends angleMode (presenter.radians) as its key turns to "角度制" and degreeLabel
 * (presenter.degrees) as it turns to "弧度制", and the engine starts on angleMode while the key starts
 * on "角度制"; so 1 is degrees and 2 radians. Degrees until switched.
 */
public final class CalcMode {
    public static final int DEGREES = 1;
    public static final int RADIANS = 2;

    public static int mode = DEGREES;

    private CalcMode() {
    }
}
