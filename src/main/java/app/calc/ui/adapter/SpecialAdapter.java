/*
 * Shows GSSpecialItem rows in item_salary_special with a checkbox, a title and an account value.
 * The account is highlighted when the item is checked, and a divider line is shown on every row
 * except position 5.
 */
package app.calc.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSSpecialItem;

public final class SpecialAdapter extends BaseQuickAdapter<GSSpecialItem, BaseViewHolder> {
    public SpecialAdapter() {
        super(R.layout.item_salary_special);
    }

    @Override
    public void convert(BaseViewHolder holder, GSSpecialItem item) {
        ((CheckBox) holder.getView(R.id.checkbox)).setChecked(item.isCheck());
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.account, String.valueOf(item.getAccount()));
        // Both branches are needed because a recycled row keeps the background it had before;
        // resource 0 clears it.
        if (item.isCheck()) {
            holder.setBackgroundResource(R.id.account, R.drawable.shape_special_account_select);
        } else {
            holder.setBackgroundResource(R.id.account, 0);
        }
        // the item at position 5 shows no divider line
        if (holder.getAdapterPosition() == 5) {
            // Other positions must set the line visible again, since a recycled view may come from
            // position 5 with its line gone.
            holder.setGone(R.id.line, true);
        } else {
            holder.setVisible(R.id.line, true);
        }
    }
}
