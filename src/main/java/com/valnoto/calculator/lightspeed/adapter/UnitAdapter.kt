/*
 * Binds each UnitBean to a row showing its name and its unit text; it sets no check state or click
 * handling itself.
 */
package com.valnoto.calculator.lightspeed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.UnitBean

class UnitAdapter : BaseQuickAdapter<UnitBean, BaseViewHolder>(R.layout.item_unit_radio) {
    override fun convert(holder: BaseViewHolder, item: UnitBean) {
        holder.setText(R.id.item_checkbox_tv, item.name)
        holder.setText(R.id.item_unit_tv, item.unit)
    }
}
