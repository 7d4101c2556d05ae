package app.calc.ui.core.expr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnoto.calculator.lightspeed.calculator.GSExpression;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * This holds the calculator's input state. currentValue together with decimalPlaces describes the
 * number being typed, and expression holds the earlier operands and operators.
 */
public class ConversionInputPresenter {
    public interface DisplayListener {
        void onExpression(String expr);
        void onCurrentValue(String value);
    }

    public DisplayListener listener;

    // 状态
    @Nullable
    public BigDecimal currentValue;
    /**
     * decimalPlaces counts fraction digits typed so far. A value of 0 means a point was typed with
     * no digits after it yet.
     */
    public int decimalPlaces; // 输入过程中小数位数，-1 表示未进入小数
    public int pendingIndex;  // -1 表示没有待清除的状态
    public boolean showEquals;
    public boolean initialized;

    // 渐进输入标，判断是否处于数字输入过程
    public boolean inputStarted;

    @NonNull public NumberFormat numberFormat = NumberFormat.getInstance();

    @NonNull
    public GSExpression expression  = new GSExpression();

    /**
     * Starting at -1 means no decimal point has been entered. Fraction digits are capped at 10 for
     * formatted display, and the integer part is unbounded.
     */
    public ConversionInputPresenter() {
        decimalPlaces = -1;
        pendingIndex = -1;
        this.numberFormat.setMaximumIntegerDigits(Integer.MAX_VALUE);
        this.numberFormat.setMaximumFractionDigits(10);
    }

    public final void updateExpression() {
        String expressionStr = expression.toDisplayString(numberFormat);
        if (showEquals) {
            expressionStr = expressionStr + " =";
        }
        if (listener != null) {
            listener.onExpression(expressionStr);
        }
    }

    /**
     * Any pending state is dropped first. The number is reset only on the first keystroke of a new
     * input, so later digits append to it.
     */
    public final void beginInput() {
        clearPending();
        if (!inputStarted) {
            // 开始一次新的输入：清空旧输入数字，不清表达式
            currentValue = null;
            inputStarted = true;
            decimalPlaces = -1;
        }
    }


    public final void ensureInitialized() {
        if (!initialized) {
            // 首次：初始化表达式（空）
            expression.clear();
            initialized = true;
            showEquals = false;
            updateExpression();
        }
    }

    /**
     * The scale is forced to the typed digit count. UNNECESSARY throws ArithmeticException if
     * currentValue carries more nonzero digits than decimalPlaces allows.
     */
    public final String currentText() {
        // currentValue 为空 -> 空字符串，再输入数字从空开始
        if (currentValue == null) {
            return "";
        }

        // max(0, ...) maps -1, meaning no point yet, to scale 0.
        String str = currentValue
                .setScale(Math.max(0, decimalPlaces), RoundingMode.UNNECESSARY)
                .toPlainString();

        // 刚输入小数点但还没小数数字，补 "."
        if (decimalPlaces == 0) {
            str += ".";
        }

        return str;
    }

    /**
     * The shared numberFormat is changed temporarily in each branch, and the change is undone
     * right after formatting so later calls see the original settings.
     */
    public final void updateCurrentDisplay() {

        BigDecimal value = currentValue;

        if (value == null) {
            value = BigDecimal.ZERO;
        }

        String str = null;
        if (value != null) {
            // This forces trailing zeros the user typed, so "1.50" is not shown as "1.5".
            if (decimalPlaces > 0 && numberFormat.getMinimumFractionDigits() < decimalPlaces) {
                int minFrac = numberFormat.getMinimumFractionDigits();
                numberFormat.setMinimumFractionDigits(decimalPlaces);
                str = numberFormat.format(value);
                numberFormat.setMinimumFractionDigits(minFrac);
            } else if (decimalPlaces == 0 && numberFormat.getMinimumFractionDigits() == 0){
                if (numberFormat instanceof DecimalFormat){
                    DecimalFormat format = (DecimalFormat)numberFormat;
                    DecimalFormatSymbols symbols =  format.getDecimalFormatSymbols();
                    char decimalSep = symbols.getDecimalSeparator();
                    // Zero and positive values use the positive suffix. Negative values need the
                    // negative suffix instead.
                    if (value.compareTo(BigDecimal.ZERO) >= 0) {
                        String posSuffix = format.getPositiveSuffix();
                        format.setPositiveSuffix(decimalSep + posSuffix);
                        str = numberFormat.format(value);
                        format.setPositiveSuffix(posSuffix);
                    } else {
                        String negSuffix = format.getNegativeSuffix();
                        format.setNegativeSuffix(decimalSep + negSuffix);
                        str = numberFormat.format(value);
                        format.setNegativeSuffix(negSuffix);
                    }
                } else {
                    str = numberFormat.format(value);
                }
            }
            else {
                str = numberFormat.format(value);
            }
        }

        if (listener != null) {
            listener.onCurrentValue(str);
        }
    }

    /**
     * initialized stays true, so ensureInitialized will not clear and redraw again.
     */
    public final void reset() {
        expression.clear();
        currentValue = null;
        decimalPlaces = -1;
        pendingIndex = -1;
        showEquals = false;
        inputStarted = false;
        initialized = true;
    }

    public final boolean clearPending() {
        if (pendingIndex != -1) {
            pendingIndex = -1;
            updateCurrentDisplay();
            return true;
        } else {
            return false;
        }
    }

    public void backspace() {
        ensureInitialized();

        if (clearPending()) {
            return;
        }

        showEquals = false;

        // The first backspace after a completed result clears the shown value rather than editing
        // it.
        if (inputStarted == false) {
            // 判定为清空当前正在输入的数字
            currentValue = null;
            inputStarted = true;
        } else if (currentValue != null){
            // 正在输入数字，退格当前数字位

            String text = currentText();
            // Removing the last character of "5." gives "5", and decimalPlaces goes from 0 back to
            // -1. Removing it from "7" gives "", which throws and resets to the empty state.
            String newText = text.substring(0, text.length() - 1);
            try {
                currentValue = new BigDecimal(newText);
                if (decimalPlaces >= 0) {
                    decimalPlaces--;
                }
            } catch (NumberFormatException e) {
                currentValue = null;
                decimalPlaces = -1;
            }
        } else if (expression.isEmpty() == false){
            // 退格此前被编辑好的操作数

            int size = expression.operands.size();
            // This restores the last operand for editing and removes its operator. It assumes
            // operators has at least one entry when operands is non-empty.
            BigDecimal lastOperand = expression.operands.remove(size - 1);

            expression.operators.remove(expression.operators.size() - 1);

            currentValue = lastOperand;
            // The scale of the restored operand becomes the typed digit count, so 2.50 resumes
            // with 2 fraction digits.
            decimalPlaces = currentValue.scale();
            if (decimalPlaces == 0){
                // 整数操作数：回到未输入小数点的状态
                decimalPlaces = -1;
            }
            updateExpression();
        }

        updateCurrentDisplay();
    }

    public void setListener(DisplayListener listener) {
        this.listener = listener;
    }

    public void inputDecimalPoint() {
        ensureInitialized();

        beginInput();

        // 此前未输入小数点
        if (decimalPlaces == -1) {
            if (currentValue == null){
                currentValue = BigDecimal.ZERO;
            }
            decimalPlaces = 0;
            updateCurrentDisplay();
        }
    }

    public void inputDigit(int digit) {
        ensureInitialized();

        beginInput();

        // The text is read before the increment, so "1." (0 places) plus 5 gives "1.5" with 1
        // place.
        String text = currentText();
        // 更新小数位数计数
        if (text.indexOf('.') != -1) {
            decimalPlaces++;
        }

        // 用户先输入0，再输入非0数字，将得到非0数字而不是前缀0
        currentValue = new BigDecimal(text + digit);

        updateCurrentDisplay();
    }

    public void clear() {
        ensureInitialized();

        // The first press only cancels the pending state. A second press resets everything.
        if (clearPending()) {
            // 只清除待处理状态
            return;
        }

        reset();

        updateCurrentDisplay();
        updateExpression();
    }
}
