package com.valnoto.calculator.lightspeed.calculator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The expression typed before the current number: its operands, and the operators between them.
 */
public class GSExpression {
    public final List<BigDecimal> operands = new ArrayList<>();
    public final List<String> operators = new ArrayList<>();

    public void clear() {
        operands.clear();
        operators.clear();
    }

    /**
     * Empty means there are no operands, whatever the operators list holds.
     */
    public boolean isEmpty() {
        return operands.isEmpty();
    }

    /** Each operand formatted with nf, followed by its operator if it has one, e.g. "12 + 3.5". */
    public String toDisplayString(NumberFormat nf) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < operands.size(); i++) {
            sb.append(nf.format(operands.get(i)));
            // An operand with no operator after it gets nothing appended. For example, operands
            // [12] with operators [+] give "12 +".
            if (i < operators.size()) {
                sb.append(' ').append(operators.get(i)).append(' ');
            }
        }
        // trim drops the space left after a trailing operator.
        return sb.toString().trim();
    }
}
