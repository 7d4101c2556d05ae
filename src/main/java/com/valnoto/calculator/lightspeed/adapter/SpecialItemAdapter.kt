/*
 * Binds each SpecialItem to a row with a checkbox, a label and an entry field whose text is the
 * item's account.
 */
package com.valnoto.calculator.lightspeed.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.SpecialItem

class SpecialItemAdapter : BaseQuickAdapter<SpecialItem, BaseViewHolder>(R.layout.item_special_selector) {
    override fun convert(holder: BaseViewHolder, item: SpecialItem) {
        holder.getView<CheckBox>(R.id.item_checkbox_year).isChecked = item.isCheck
        holder.setText(R.id.item_checkbox_tv, item.name)
        holder.setText(R.id.item_enter_et, item.account.toString())
        if (item.isCheck) {
            // 选中时输入框的背景 drawable
            holder.setBackgroundResource(R.id.item_enter_et, R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation)
        } else {
            // Resource 0 clears the background, so a recycled row that was checked loses the
            // checked drawable.
            holder.setBackgroundResource(R.id.item_enter_et, 0)
        }
        // The divider line is gone only for the row at adapter position 5 and is made visible for
        // every other row.
        if (holder.adapterPosition == 5) {
            holder.setGone(R.id.item_line, true)
        } else {
            holder.setVisible(R.id.item_line, true)
        }
    }
}
