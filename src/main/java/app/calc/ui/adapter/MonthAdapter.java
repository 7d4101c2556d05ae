/*
 * Lists mortgage schedule rows from GSMortgageMonth in item_mortgage_month, labelling each with
 * its one-based period number and showing four amounts scaled and formatted to two decimals.
 */
package app.calc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSMortgageMonth;

public final class MonthAdapter extends BaseQuickAdapter<GSMortgageMonth, BaseViewHolder> {
    public MonthAdapter() {
        super(R.layout.item_mortgage_month);
    }

    @Override
    public void convert(BaseViewHolder holder, GSMortgageMonth item) {
        // Position 0 gives the label 第1期.
        holder.setText(R.id.tv_month, "第" + (holder.getAdapterPosition() + 1) + "期");
        // amounts are multiplied by 10000 for display
        holder.setText(R.id.tv_monthlyPayment, String.format("%.2f", item.getMonthlyPayment() * 10000.0d));
        // For example, a principal of 0.35 is shown as 3500.00.
        holder.setText(R.id.tv_principal, String.format("%.2f", item.getPrincipal() * 10000.0d));
        holder.setText(R.id.tv_interest, String.format("%.2f", item.getInterest() * 10000.0d));
        holder.setText(R.id.tv_remainingLoan, String.format("%.2f", item.getRemainingLoan() * 10000.0d));
    }
}
