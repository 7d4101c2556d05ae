/*
 * Turns calculator key presses into two parallel strings: expression, which is shown with
 * formatted numbers and display symbols, and history, the raw text that calculate rewrites for
 * Evaluator. handleInput routes each key: digits grow the current operand, and an operator is held
 * in pendingOperator until the next key writes it, with the operand, into both strings. Most other
 * keys write the held operator and operand first and then call handleKey to append their own text.
 * On =, expression is copied to lastEquation, and calculate balances brackets, rewrites symbols,
 * evaluates and reports through CalcListener. The listener is called without a null check, so
 * setListener must come first.
 */
package app.calc.ui.core.expr;

import app.core.common.lib.settings.CalcSettings;
import app.calc.ui.core.expr.mathlib.CalcMode;
import app.calc.ui.core.expr.mathlib.Evaluator;
import com.blankj.utilcode.util.LogUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * ============================================================
 * 计算器引擎（默认主计算逻辑）
 * <p>
 * 说明：
 * 1. 上层 Activity 只需调用：
 *    - engine.setListener(this)
 *    - engine.handleInput(value)
 *    （handleInput 会自动分发到 handleKey()）
 * 2. 模式切换（如角度/弧度）也通过 handleInput(); 引擎会处理 reset 标志
 * 3. 清屏/删除请调用 clearOrDelete()，参数为 clearAction 或 deleteAction
 * ============================================================
 */
public class CalculatorEngine {
    /**
     * Called without null checks throughout, so setListener must run before any input, clear or
     * delete.
     */
    public  CalcListener listener;
    /**
     * Copy of expression taken on =; closeParentheses balances it, and it is then shown followed
     * by =.
     */
    public  String lastEquation = "" ;
    /**
     * Display text before the current operand, with grouped numbers and display symbols such as ×
     * and 3√.
     */
    public  String expression = "";
    /**
     * Action codes that clearOrDelete compares by value; any other number only writes the held
     * operator.
     */
    public  int clearAction = 1;   //清屏
    public  int deleteAction = 2;  //删除一位
    /**
     * Operator not yet written to expression or history; the next digit, function, =, clear or
     * delete appends it, and while it is set any further operator key is ignored.
     */
    public  String pendingOperator = "";
    /**
     * Labels that handleInput compares key text against to pick the angle mode; lastFunction
     * starts as the angleMode value because field initialisers run in order.
     */
    public  String angleMode = "Radians";
    public  String degreeLabel = "degrees";
    public  String lastFunction=angleMode;
    /**
     * Uses the default locale, so separators follow the device; digit input sets its fraction
     * limit to 30, calculate sets it to the precision setting, and the last limit set stays in
     * force.
     */
    public NumberFormat numberFormat=NumberFormat.getInstance();
    /**
     * Formatted current operand for display, e.g. 12,345 or (-5).
     */
    public  String currentInput = "";
    /**
     * Raw current operand as typed or computed, e.g. 12345 or -5; this form, not currentInput,
     * goes into history.
     */
    public  String currentNumber ="";
    public  String history = "";
    /**
     * Set by a factorial whose operand has three or more characters; calculate then shows the
     * out-of-range message instead of evaluating.
     */
    public  boolean overflow=false;
    /**
     * Set by calculate; the next digit then wipes expression and history, while operators and
     * functions only clear the flag and build on the result.
     */
    public boolean resetAfterResult=false;

    public void setListener(CalcListener listener) {
        this.listener = listener;
    }

    /**
     * 清屏与删除
     * @param action
     *      clearAction：清空表达式与当前输入；
     *      deleteAction：删除最后一位
     */

    public void clearOrDelete(int action){
        // The held operator is written first so that delete removes it like any other character
        // and clear wipes it with the rest.
        expression=expression+pendingOperator;
        history=history+pendingOperator;
        overflow=false;
        pendingOperator="";
        if(action==clearAction){
            lastEquation="";
            expression="";
            currentNumber="";
            history="";
            currentInput="";
            listener.onCurrentValue("");
            listener.onExpression(lastEquation);
        }else if(action==deleteAction){
            // Delete takes from the operand being typed first; expression is only touched once
            // that operand is empty.
            if(!currentInput.isEmpty()){
                currentInput=currentInput.substring(0,currentInput.length()-1);
            }else if(!expression.isEmpty()){
                String str=expression.substring(expression.length()-1);
               // A trailing non-digit is dropped, and the run of digits and points before it moves
               // back into currentInput so typing continues that operand; e.g. 12+3. gives
               // expression 12+ and currentInput 3, while 12! scans to index 0 and gives empty
               // expression and currentInput 12.
               if(!str.matches("[0-9]")){
                   for(int i=expression.length()-1;i>=0;i--){
                       if (i==0){
                           currentInput=expression.substring(0,expression.length()-1);
                           expression="";break;
                       }
                       if(!expression.substring(i-1,i).matches("[0-9.]")){
                           currentInput=expression.substring(i,expression.length()-1);
                           expression=expression.substring(0,i);
                           break;
                       }
                   }
               }else {
                   expression=expression.substring(0,expression.length()-1);
               }
            }
            // history and currentNumber are trimmed by the same rules, so the evaluation string
            // stays in step with the display.
            if(!currentNumber.isEmpty()){
                currentNumber=currentNumber.substring(0,currentNumber.length()-1);
            }else if(!history.isEmpty()){
                String str=history.substring(history.length()-1);
                if(!str.matches("[0-9]")){
                    for(int i=history.length()-1;i>=0;i--){
                        if(i==0){
                            currentNumber=history.substring(0,history.length()-1);
                            history="";break;
                        }
                        if(!history.substring(i-1,i).matches("[0-9.]")){
                            currentNumber=history.substring(i,history.length()-1);
                            history=history.substring(0,i);
                            break;
                        }
                    }
                }else {
                    history=history.substring(0,history.length()-1);
                }
            }
            // Only the current line is refreshed; the equation line is left as it was.
            listener.onCurrentValue(expression+currentInput);
        }
    }
    /**
     * 输入预处理
     * 说明：
     * 根据按钮类型更新表达式与当前输入，并调用 handleKey(...)，
     * 同时更新 resetAfterResult 标志。
     *
     * @param text   用户输入的按钮（或运算符）字符串
     */
    public void handleInput(String text) {
       // The held operator and operand go into both strings before handleKey runs, and the operand
       // is cleared only afterwards, so the factorial check in handleKey still sees currentNumber.
       if(text.equals("π")||text.equals("e")||
               text.equals("sin")||text.equals("!")||
               text.equals("cos")||text.equals("tan")||
               text.equals("cot")||text.equals("lg")||
               text.equals("^")||text.equals("√")||
               text.equals("sin-1")||text.equals("cos-1")||
               text.equals("tan-1")||text.equals("cot-1")||
               text.equals("ln")||text.equals("x2")||
               text.equals("x3")||text.equals("2√")||
               text.equals("3√")||text.equals("mod")||
               text.equals("(")||text.equals(")")){
            /**
             * 说明：
             * 数学公式直接写入expression（显示）与history（用于计算）
             */
            resetAfterResult=false;
            expression=expression+pendingOperator;
            expression=expression+currentInput;
            history=history+pendingOperator;
            history=history+currentNumber;
            handleKey(text);
            currentInput="";
            currentNumber="";
            pendingOperator="";
       }else if(text.equals("大写")){
           handleKey(text);
       }else if(text.equals(angleMode)||text.equals(degreeLabel)){
           resetAfterResult=false;
            expression=expression+pendingOperator;
            expression=expression+currentInput;
            history=history+pendingOperator;
            history=history+currentNumber;
           lastFunction=text;
           // CalcMode.mode is set to 1 for the angleMode label and to 2 for the degreeLabel label.
           // The pending operator and operand go into both strings so that later input follows the
           // chosen mode.
           if(text.equals(angleMode))
                CalcMode.mode=CalcMode.RADIANS;
           else
                CalcMode.mode=CalcMode.DEGREES;
           currentNumber="";
           currentInput="";
           pendingOperator="";
       } else if (text.equals(".")||text.equals("%")||text.equals("+/-")) {
            resetAfterResult=false;
            handleKey(text);
        }
        else if (text.equals("=")) {
            // The held operator and operand are written, expression is copied to lastEquation and
            // shown; currentInput is cleared later by calculate.
            expression=expression+pendingOperator;
            expression=expression+currentInput;
            history=history+pendingOperator;
            history=history+currentNumber;
            lastEquation=expression;
            currentNumber="";
            pendingOperator="";
            listener.onCurrentValue(lastEquation);
            handleKey(text);
        }
        else if(text.equals("0")||text.equals("1")||text.equals("2")||text.equals("3")||text.equals("4")
                    ||text.equals("5")||text.equals("6")||text.equals("7")||text.equals("8")||text.equals("9")){
                // After a result, a new digit starts a fresh calculation instead of appending to
                // the result.
                if(resetAfterResult){
                    history="";
                    expression="";
                    overflow=false;
                    resetAfterResult=false;
                }
                expression=expression+pendingOperator;
                history=history+pendingOperator;
                currentNumber=currentNumber+text;
            // A decimal ending in 0 is shown as typed, because formatting would drop the trailing
            // zero, e.g. 1.50 would show as 1.5.
            if(currentNumber.contains(".")&&currentNumber.endsWith("0"))
                currentInput=currentNumber;
            else {
                // Otherwise the operand is formatted again on every digit, with up to 30 fraction
                // digits, e.g. 12345 shows as 12,345 in a locale that groups with commas.
                BigDecimal bd = new BigDecimal(currentNumber);
                numberFormat.setMaximumFractionDigits(30);
                currentInput=numberFormat.format(bd);
            }
            pendingOperator="";
            listener.onCurrentValue(expression+currentInput);
        }
        else if(text.equals("+")||text.equals("×")||text.equals("÷")||text.equals("-")){
            resetAfterResult=false;
               // Only one operator can be held, so a second operator key before any new operand is
               // ignored.
               if(pendingOperator.matches("[+×÷-]")) return;
            // A leading +, × or ÷ on an empty calculation gets 0 as its left operand, giving 0+; a
            // leading - is kept without one.
            if (!text.equals("-")&&currentInput.isEmpty()&&currentNumber.isEmpty()&&expression.isEmpty()){
                currentInput=currentNumber="0";
            }
            expression=expression+currentInput;
            history=history+currentNumber;
            currentNumber="";
            currentInput="";
            pendingOperator=text;
            // The operator is displayed but stays out of expression and history until the next
            // key.
            listener.onCurrentValue(expression+text);
            }
    }

    /**
     * Appends the text for one key to expression and history and refreshes the display; digits and
     * the four operators never reach here, and unknown keys do nothing.
     */
    public final void handleKey(String key){
        switch (key){
            case ".":
                // A point is added to the current operand only once. After an operator it starts a
                // new operand "0.". With no operand, it goes onto a non-empty expression that does
                // not yet contain a point.
                if(!currentInput.isEmpty()&&!currentInput.contains(".")){
                    currentInput=currentInput+key;
                    currentNumber=currentNumber+key;
                }
                else if(currentInput.isEmpty()&&!pendingOperator.isEmpty()){
                    expression=expression+pendingOperator;
                    history=history+pendingOperator;
                    pendingOperator="";
                    currentInput=currentNumber="0"+key;
                }
                else if (!expression.isEmpty()&&!expression.contains(".")) {
                    expression=expression+key;
                    history=history+key;
                }
                listener.onCurrentValue(expression+currentInput);
                break;
            case "+/-":
                /**
                 * 使用说明：
                 * 用 0-当前数 取反，结果为负数时加括号显示
                 * */
                if(!currentNumber.isEmpty()&&!currentNumber.equals("0")){
                    // The negation is computed as 0 minus the operand; currentNumber keeps the
                    // bare signed value for history, while currentInput adds brackets for display,
                    // e.g. 5 becomes -5 in history and (-5) on screen.
                    String[] results=Evaluator.evaluate("0-"+currentNumber);
                    BigDecimal bd = new BigDecimal(results[0]);
                    currentNumber=results[0];
                    currentInput=numberFormat.format(bd);
                    if(Double.parseDouble(currentNumber)<0){
                        currentInput="("+currentInput+")";
                    }
                    listener.onCurrentValue(expression+currentInput);
                }
                break;
            case "%":
                /**
                 * 使用说明：
                 * 将%添加到当前操作数后求值;
                 */
                if(!currentNumber.isEmpty()){
                    // The percent is applied to the operand alone, and both forms of the operand
                    // are replaced by the first result element.
                    String[] results=Evaluator.evaluate(currentNumber+"%");
                    BigDecimal bd = new BigDecimal(results[0]);
                    currentInput=numberFormat.format(bd);
                    currentNumber=results[0];
                    listener.onCurrentValue(expression+currentInput);
                }
                break;
            /** Functions with leading brackets*/
            case"ln":
            case "lg":
            case "tan":
            case "sin-1":
            case "cos-1":
            case "tan-1":
            case "cot-1":
            case "sin":
            case "cos":
            case "cot":
                // Each of these opens a bracket that the user closes, or that closeParentheses
                // closes on =.
                history=history+key+"(";
                expression=expression+key+"(";
                listener.onCurrentValue(expression);
                break;
            case"(":
            case ")":
                expression=expression+key;
                history=history+key;
                listener.onCurrentValue(expression);
                break;
            case"!":
                /**
                 * 使用说明：
                 * 阶乘前面必须是数；超过两位数视为溢出
                 * */
                if(isOperandEnd()){
                    if(currentNumber.length()>2){
                        overflow=true;
                    }else overflow=false;
                    expression=expression+key;
                    history=history+key;
                    listener.onCurrentValue(expression);
                }
                break;
            // Squares and cubes are written as powers, without the operand check that ^ uses.
            case"x2":
                history=history+"^2";
                expression=expression+"^2";
                listener.onCurrentValue(expression);
                break;
            case"x3":
                history=history+"^3";
                expression=expression+"^3";
                listener.onCurrentValue(expression);
                break;
            // Display and history differ here: the screen shows 3√( while history gets cbrt( for
            // the evaluator.
            case"3√":
                history=history+"cbrt(";
                expression=expression+"3√(";
                listener.onCurrentValue(expression);
                break;
            case"^":
            case"2√":
            case"√":
                if(isOperandEnd()) {
                    expression = expression + key;
                    history = history + key;
                    listener.onCurrentValue(expression);
                }
                break;
            case "=":
                // An empty expression leaves nothing to evaluate, so = is ignored.
                if(!expression.isEmpty())
                    calculate();
                break;
            case"mod":
            if(isOperandEnd()){
                    history=history+key;
                    expression=expression+key;
                    listener.onCurrentValue(expression);
             }
                break;
            case "大写":
                // Handled entirely by the listener; no engine state changes.
                listener.onFunctionCapital();
                break;
            case "π":case "e":
                history=history+key;
                expression=expression+key;
                listener.onCurrentValue(expression);
                break;
            default:break;

        }
    }

   public final void calculate(){
       // Marks the result so the next digit starts over, then shows the raw equation before
       // closeParentheses shows the balanced one followed by =.
       resetAfterResult=true;
       listener.onExpression(lastEquation);
       closeParentheses();
       /** Prepare natural expressions for expressing calculations*/
       history=history.replaceAll("×","*");
       history=history.replaceAll("÷","/");
       history=history.replaceAll("mod","，");
       history=history.replaceAll("sin-1","asin");
       history=history.replaceAll("cos-1","acos");
       history=history.replaceAll("tan-1","atan");
       history=history.replaceAll("cot-1","acot");
       try {
           if(overflow) {
               listener.onCurrentValue("值太大了，超出范围");
               listener.onEqualResult("值太大了，超出范围");
           }
           else {
               String[] results;
               // A modulo expression becomes a two-argument call, e.g. 7mod3 becomes remn(7，3).
               if (history.contains("，")) {
                   results= Evaluator.evaluate("remn(" + history + ")");
               } else {
                  results= Evaluator.evaluate(history);
               }
               // When the second result element is the string true, the first is shown
               // unformatted.
               if(results[1].equals("true")){
                   listener.onCurrentValue(results[0]);
                   listener.onEqualResult(results[0]);
               }else if (results[0].equals("∞")||results[0].equals("表达式错误")||results[0].equals("nan+nan*i")||results[0].equals("Infinity")){
                   listener.onCurrentValue("表达式错误");
                   listener.onEqualResult("表达式错误");
               }else {
                   // A result in exponent form is shown raw and kept in expression and history,
                   // because NumberFormat would expand it.
                   if(results[0].contains("E")) {
                       expression = results[0];
                       history = results[0];
                       listener.onCurrentValue(results[0]);
                       listener.onEqualResult(results[0]);
                   }
                   else{
                       history = results[0];
                       BigDecimal bd = new BigDecimal(history);
                       // Precision comes from the style setting: index 0 means 10 fraction digits
                       // and any other index is used directly, e.g. 4 gives at most 4 decimals.
                       int precision= CalcSettings.getInstance().getStyleIndex()==0?10:CalcSettings.getInstance().getStyleIndex();
                       numberFormat.setMaximumFractionDigits(precision);
                       currentInput = numberFormat.format(bd);
                       // A zero result clears expression, so following input does not start with
                       // 0; otherwise expression holds the formatted result for an operator to
                       // continue from, while history holds the raw value.
                       if(currentInput.equals("0.0")||currentInput.equals("0"))
                           expression="";
                       else
                           expression=currentInput;
                       listener.onCurrentValue(currentInput);
                       listener.onEqualResult(currentInput);
                   }
               }
                   // Operand state is cleared after every outcome except overflow, errors
                   // included.
                   currentNumber="";
                   currentInput="";

           }
       }catch (Exception e){
           // Failures, including a result that BigDecimal cannot parse, are only logged; the
           // display keeps whatever was last shown.
           LogUtils.e(e.getMessage());
           e.printStackTrace();
       }
        // indexOf finds the first .0, so this runs only when that first match ends the string; 4.0
        // becomes 4, and replace then removes every .0 in it.
        if(!history.isEmpty()&&history.indexOf(".0")==history.length()-2){
            /**
             * 结果以.0结尾时去掉.0，比如4.0变成4
             * */
            history=history.replace(".0","");
        }
   }

    /** Closing unbalanced brackets*/

    public final void closeParentheses(){
        /** 表达式括号数量*/
        int equationOpen=0;
        int equationClose=0;
        // Missing closing brackets are appended, one per unmatched (; a surplus of ) makes the
        // difference non-positive and adds nothing, e.g. sin(30 becomes sin(30).
        for(int i=0;i<lastEquation.length();i++){
            if(lastEquation.charAt(i)=='('){
                equationOpen++;
            }
            if(lastEquation.charAt(i)==')'){
                equationClose++;
            }
        }
        int left=equationOpen-equationClose;
        while (left>0){
            lastEquation=lastEquation+")";
            left--;
        }
        /** History括号数量*/
        int historyOpen=0;
        int historyClose=0;
        // history is counted on its own, so each string is closed according to its own brackets.
        for(int i=0;i< history.length();i++){
            if(history.charAt(i)=='('){
                historyOpen++;
            }
            if(history.charAt(i)==')'){
                historyClose++;
            }
        }
        int right=historyOpen-historyClose;
        while (right>0){
            history=history+")";
            right--;
        }
        // Shows the balanced equation followed by =; calculate has already shown it once before
        // balancing.
        listener.onExpression(lastEquation+"=");
    }

    /**
     * True when expression is empty or ends in a digit, e or π; a closing bracket or a point does
     * not count, so postfix keys are refused after them.
     */
    public final boolean isOperandEnd(){
        boolean has=true;
        if(!expression.isEmpty()){
            String str=expression.substring(expression.length()-1);
            has=str.matches("[0-9eπ]");
        }
        return has;
    }
    /**
     * onCurrentValue gets the text being built or the result, onExpression the equation copy,
     * onEqualResult only outcomes from calculate, and onFunctionCapital the 大写 key.
     */
    public interface CalcListener {
        void onCurrentValue(String value);

        void onExpression(String expression);

        void onEqualResult(String formatResult);

        void onFunctionCapital ();
    }
    }
