/*
 * Shows each GSUnitBean as an item_unit row, with its name in the title view and its unit text in
 * the unit view.
 */
package app.calc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSUnitBean;

public final class UnitAdapter extends BaseQuickAdapter<GSUnitBean, BaseViewHolder> {
    public UnitAdapter() {
        super(R.layout.item_unit);
    }

    @Override
    public void convert(BaseViewHolder holder, GSUnitBean item) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.unit, item.getUnit());
    }
}
