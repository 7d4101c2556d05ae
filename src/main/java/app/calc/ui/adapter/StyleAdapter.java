/*
 * Shows each GSStyleBean's background resource in item_style and marks the row whose position
 * equals the style id saved in CalcSettings.
 */
package app.calc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.bean.GSStyleBean;

import app.core.common.lib.settings.CalcSettings;

public final class StyleAdapter extends BaseQuickAdapter<GSStyleBean, BaseViewHolder> {
    public StyleAdapter() {
        super(R.layout.item_style);
    }

    @Override
    public void convert(BaseViewHolder holder, GSStyleBean item) {
        holder.setBackgroundResource(R.id.view_bg, item.getResouceId());
        // The style id is read on every bind, so the marker only moves once the rows are rebound
        // after the setting changes.
        int selected_pos = CalcSettings.getInstance().getStyleId();
        if (selected_pos == holder.getPosition()) {
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setGone(R.id.iv_select, true);
        }
    }
}
