package com.valnoto.calculator.lightspeed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.core.common.lib.settings.CalcSettings as PreferenceStore
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.StyleBean

class StyleAdapter : BaseQuickAdapter<StyleBean, BaseViewHolder>(R.layout.item_style) {
    override fun convert(holder: BaseViewHolder, item: StyleBean) {
        holder.setBackgroundResource(R.id.img_style, item.resouceId)
        // The stored style index is compared with the holder position, so the style list order
        // must match the saved index.
        // Both branches set visibility so a recycled holder does not keep a stale selection mark.
        if (PreferenceStore.getInstance().styleId == holder.position) {
            holder.setVisible(R.id.img_select, true)
        } else {
            holder.setGone(R.id.img_select, true)
        }
    }
}
