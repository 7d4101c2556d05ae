package app.calc.ui.core.expr.mathlib;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

import app.core.data.store.history.calc.FunctionTable;

/**
 * Evaluates the text CalculatorEngine builds: numbers, + - * /, ^, a√b (the a-th root of b) and a
 * leading √b, postfix ! and %, brackets, π and e, a number or bracket written against the next one
 * (2π, 2(3)) as a product, the functions ln lg sin cos tan cot asin acos atan acot cbrt, and
 * remn(a，b) (the remainder of a by b). Arithmetic is done in BigDecimal with 34 significant
 * digits; the functions go through double. Trigonometric functions take and give degrees while
 * CalcMode.mode is DEGREES.
 * <p>
 * Returns {value, "false"}: value is a plain decimal, or mantissa "E" exponent when its size is
 * 10^16 or more, or under 10^-10. Anything that cannot be evaluated (a syntax error, division by
 * zero, a result outside a function's domain) gives {"表达式错误", "false"}.
 */
public final class Evaluator {
    public static final String ERROR = "表达式错误";

    private static final MathContext MC = MathContext.DECIMAL128;
    private static final BigDecimal PI = new BigDecimal("3.141592653589793238462643383279503");
    private static final BigDecimal E = new BigDecimal("2.718281828459045235360287471352662");
    private static final BigDecimal HUNDRED_EIGHTY = BigDecimal.valueOf(180);
    private static final BigDecimal NINETY = BigDecimal.valueOf(90);

    private final String text;
    private int pos;

    private Evaluator(String text) {
        this.text = text.replace(" ", "");
    }

    public static String[] evaluate(String expr) {
        try {
            Evaluator evaluator = new Evaluator(expr);
            BigDecimal value = evaluator.expression();
            if (evaluator.pos != evaluator.text.length()) {
                throw new ArithmeticException("unexpected " + evaluator.text.charAt(evaluator.pos));
            }
            return new String[]{format(value), "false"};
        } catch (ArithmeticException | NumberFormatException e) {
            return new String[]{ERROR, "false"};
        }
    }

    static String format(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        BigDecimal v = value.round(MC).stripTrailingZeros();
        int exponent = v.precision() - v.scale() - 1;
        if (exponent >= 16 || exponent < -10) {
            BigDecimal mantissa = v.round(new MathContext(16));
            exponent = mantissa.precision() - mantissa.scale() - 1;
            return mantissa.movePointLeft(exponent).stripTrailingZeros().toPlainString() + "E" + exponent;
        }
        return v.toPlainString();
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private boolean eat(char c) {
        if (peek() == c) {
            pos++;
            return true;
        }
        return false;
    }

    private BigDecimal expression() {
        BigDecimal value = term();
        while (true) {
            if (eat('+')) {
                value = value.add(term(), MC);
            } else if (eat('-')) {
                value = value.subtract(term(), MC);
            } else {
                return value;
            }
        }
    }

    private BigDecimal term() {
        BigDecimal value = unary();
        while (true) {
            if (eat('*')) {
                value = value.multiply(unary(), MC);
            } else if (eat('/')) {
                value = value.divide(unary(), MC);
            } else if (startsOperand()) {
                value = value.multiply(unary(), MC);
            } else {
                return value;
            }
        }
    }

    private boolean startsOperand() {
        char c = peek();
        return Character.isDigit(c) || c == '.' || c == '(' || c == 'π' || (c >= 'a' && c <= 'z');
    }

    private BigDecimal unary() {
        if (eat('-')) {
            return unary().negate();
        }
        if (eat('+')) {
            return unary();
        }
        return power();
    }

    private BigDecimal power() {
        BigDecimal base = postfix();
        if (eat('^')) {
            return pow(base, unary());
        }
        if (eat('√')) {
            return root(base, unary());
        }
        return base;
    }

    private BigDecimal postfix() {
        BigDecimal value = primary();
        while (true) {
            if (eat('!')) {
                value = factorial(value);
            } else if (eat('%')) {
                value = value.movePointLeft(2);
            } else {
                return value;
            }
        }
    }

    private BigDecimal primary() {
        char c = peek();
        if (Character.isDigit(c) || c == '.') {
            return number();
        }
        if (eat('(')) {
            BigDecimal value = expression();
            expect(')');
            return value;
        }
        if (eat('π')) {
            return PI;
        }
        if (eat('√')) {
            return root(BigDecimal.valueOf(2), postfix());
        }
        FunctionTable.Entry function = function();
        if (function != null) {
            pos += function.name.length() + 1;
            BigDecimal argument = expression();
            if (function.code == 440) {
                expect('，');
                BigDecimal divisor = expression();
                expect(')');
                return argument.remainder(divisor, MC);
            }
            expect(')');
            return apply(function.code, argument);
        }
        if (eat('e')) {
            return E;
        }
        throw new ArithmeticException("unexpected " + (pos < text.length() ? c : "end"));
    }

    private void expect(char c) {
        if (!eat(c)) {
            throw new ArithmeticException("expected " + c);
        }
    }

    private BigDecimal number() {
        int start = pos;
        while (Character.isDigit(peek()) || peek() == '.') {
            pos++;
        }
        if (peek() == 'E') {
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            while (Character.isDigit(peek())) {
                pos++;
            }
        }
        return new BigDecimal(text.substring(start, pos));
    }

    /** The longest function name of the table written here with its opening bracket. */
    private FunctionTable.Entry function() {
        FunctionTable.Entry found = null;
        for (FunctionTable.Entry entry : FunctionTable.FUNCTIONS) {
            if (text.startsWith(entry.name + "(", pos) && (found == null || entry.name.length() > found.name.length())) {
                found = entry;
            }
        }
        return found;
    }

    private static BigDecimal apply(int code, BigDecimal x) {
        double d = x.doubleValue();
        boolean degrees = CalcMode.mode == CalcMode.DEGREES;
        switch (code) {
            case 20: // ln
                return real(Math.log(d));
            case 330: // lg
                return real(Math.log10(d));
            case 320: // cbrt
                return real(Math.cbrt(d));
            case 90: // sin
                if (degrees && x.remainder(HUNDRED_EIGHTY).signum() == 0) return BigDecimal.ZERO;
                return trig(Math.sin(angle(d)));
            case 100: // cos
                if (degrees && x.remainder(HUNDRED_EIGHTY).abs().compareTo(NINETY) == 0) return BigDecimal.ZERO;
                return trig(Math.cos(angle(d)));
            case 110: // tan
                if (degrees && x.remainder(HUNDRED_EIGHTY).signum() == 0) return BigDecimal.ZERO;
                if (degrees && x.remainder(HUNDRED_EIGHTY).abs().compareTo(NINETY) == 0) throw new ArithmeticException("tan");
                return trig(Math.tan(angle(d)));
            case 460: // cot
                if (degrees && x.remainder(HUNDRED_EIGHTY).abs().compareTo(NINETY) == 0) return BigDecimal.ZERO;
                if (degrees && x.remainder(HUNDRED_EIGHTY).signum() == 0) throw new ArithmeticException("cot");
                return trig(1 / Math.tan(angle(d)));
            case 120: // asin
                return inverse(Math.asin(d));
            case 130: // acos
                return inverse(Math.acos(d));
            case 140: // atan
                return inverse(Math.atan(d));
            case 470: // acot
                return inverse(d == 0 ? Math.PI / 2 : Math.atan(1 / d));
            default:
                throw new ArithmeticException("no function " + code);
        }
    }

    private static double angle(double d) {
        return CalcMode.mode == CalcMode.DEGREES ? Math.toRadians(d) : d;
    }

    private static BigDecimal inverse(double radians) {
        return real(CalcMode.mode == CalcMode.DEGREES ? Math.toDegrees(radians) : radians);
    }

    /** A trigonometric value within double rounding of zero is zero. */
    private static BigDecimal trig(double d) {
        return Math.abs(d) < 1e-15 ? BigDecimal.ZERO : real(d);
    }

    /** A double result to 15 significant digits, which drops its binary rounding noise. */
    private static BigDecimal real(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new ArithmeticException("not a real number");
        }
        return new BigDecimal(d).round(new MathContext(15));
    }

    private static BigDecimal pow(BigDecimal base, BigDecimal exponent) {
        BigDecimal e = exponent.stripTrailingZeros();
        if (e.scale() <= 0 && e.abs().compareTo(BigDecimal.valueOf(99999)) <= 0) {
            return base.pow(e.intValueExact(), MC);
        }
        return real(Math.pow(base.doubleValue(), exponent.doubleValue()));
    }

    /** The degree-th root of x; an odd whole degree also takes the root of a negative x. */
    private static BigDecimal root(BigDecimal degree, BigDecimal x) {
        if (degree.compareTo(BigDecimal.valueOf(2)) == 0) {
            return x.sqrt(MC);
        }
        double n = degree.doubleValue();
        if (x.signum() < 0 && n % 2 == 1) {
            return real(-Math.pow(-x.doubleValue(), 1 / n));
        }
        return real(Math.pow(x.doubleValue(), 1 / n));
    }

    /** n! for a whole n from 0 up; a fraction or a negative number has none. */
    private static BigDecimal factorial(BigDecimal n) {
        BigInteger whole = n.stripTrailingZeros().toBigIntegerExact();
        if (whole.signum() < 0 || whole.bitLength() > 14) {
            throw new ArithmeticException("factorial of " + n);
        }
        BigInteger result = BigInteger.ONE;
        for (int i = 2; i <= whole.intValue(); i++) {
            result = result.multiply(BigInteger.valueOf(i));
        }
        return new BigDecimal(result);
    }
}
