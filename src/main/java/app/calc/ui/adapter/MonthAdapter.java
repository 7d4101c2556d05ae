package app.calc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSMortgageMonth;

import java.util.Arrays;

public final class MonthAdapter extends BaseQuickAdapter<GSMortgageMonth, BaseViewHolder> {
    public MonthAdapter() {
        super(R.layout.item_mortgage_month);
    }

    @Override
    public void convert(BaseViewHolder holder, GSMortgageMonth item) {
        // Periods are numbered from one, so adapter position 0 shows as period 1.
        holder.setText(R.id.tv_month, "第" + (holder.getAdapterPosition() + 1) + "期");
        // amounts are multiplied by 10000 for display
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getMonthlyPayment() * 10000.0d)}, 1));
        holder.setText(R.id.tv_monthlyPayment, format);
        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getPrincipal() * 10000.0d)}, 1));
        holder.setText(R.id.tv_principal, format2);
        String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getInterest() * 10000.0d)}, 1));
        holder.setText(R.id.tv_interest, format3);
        String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(item.getRemainingLoan() * 10000.0d)}, 1));
        holder.setText(R.id.tv_remainingLoan, format4);
    }
}
