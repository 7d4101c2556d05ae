/*
 * Maps function names to integer codes in a fixed array of name and code entries. Two names can
 * share a code: "gamma" and the Greek capital gamma both map to 150. Codes do not follow array
 * position, since cot and acot carry 460 and 470 but sit among the trigonometric entries. Six
 * entries, diff, lim, eval, fzero, integ and sum, set variableArgs to 1, and every other entry
 * leaves it 0.
 */
package app.core.data.store.history.calc;

public class FunctionTable {

    /**
     * One table row holding a name as written in an expression, its code and a variableArgs count;
     * the fields are public and not final, so any holder of an entry can change them.
     */
    public static class Entry {
        public String name;
        public int code;
        public int variableArgs;

        public Entry(String name, int code) {
            this.name = name;
            this.code = code;
            this.variableArgs = 0;
        }

        /**
         * The three-argument constructor, used by the six entries that set a count of 1, stores
         * that count in variableArgs.
         */
        public Entry(String name, int code, int extraTokens) {
            this.name = name;
            this.code = code;
            this.variableArgs = extraTokens;
        }
    }

    /** function names with their codes */
    public static final Entry[] FUNCTIONS = new Entry[] {
            new Entry("exp", 10),
            new Entry("ln", 20),
            new Entry("re", 30),
            new Entry("im", 40),
            new Entry("sqrt", 50),
            new Entry("abs", 60),
            new Entry("norm", 70),
            new Entry("arg", 80),
            new Entry("sin", 90),
            new Entry("cos", 100),
            new Entry("tan", 110),
            new Entry("cot", 460),
            new Entry("asin", 120),
            new Entry("acos", 130),
            new Entry("atan", 140),
            new Entry("acot", 470),
            new Entry("gamma", 150),
            new Entry("\u0393", 150),
            new Entry("floor", 160),
            new Entry("ceil", 170),
            new Entry("reg", 180),
            new Entry("conj", 190),
            new Entry("rand", 200),
            new Entry("round", 210),
            new Entry("diff", 220, 1),
            new Entry("lim", 230, 1),
            new Entry("eval", 240, 1),
            new Entry("fzero", 250, 1),
            new Entry("integ", 260, 1),
            new Entry("sum", 270, 1),

            new Entry("perm", 280),
            new Entry("comb", 290),
            new Entry("prec", 300),
            new Entry("base", 310),
            new Entry("cbrt", 320),
            new Entry("lg", 330),
            new Entry("max", 340),
            new Entry("min", 350),
            new Entry("fact", 360),
            new Entry("prime", 370),
            new Entry("isPrime", 380),
            new Entry("gcd", 390),
            new Entry("lcm", 400),
            new Entry("log", 410),
            new Entry("sign", 420),
            new Entry("randInt", 430),
            new Entry("remn", 440),
            new Entry("root", 450),
    };
}
