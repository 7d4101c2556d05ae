/*
 * Binds each MortgageMonth to one row of a repayment schedule, showing its period number and four
 * amounts.
 */
package com.valnoto.calculator.lightspeed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.MortgageMonth

class MortgageMonthAdapter : BaseQuickAdapter<MortgageMonth, BaseViewHolder>(R.layout.item_mortgage_month) {
    override fun convert(holder: BaseViewHolder, item: MortgageMonth) {
        // The period label comes from the row position, so item i of the list is shown as period
        // i+1.
        holder.setText(R.id.tv_month, "第${holder.adapterPosition + 1}期")
        // Amounts are multiplied by 10000 and shown with two decimals, so 0.35 becomes 3500.00.
        holder.setText(R.id.tv_payment, String.format("%.2f", item.monthlyPayment * 10000))
        holder.setText(R.id.tv_principal, String.format("%.2f", item.principal * 10000))
        holder.setText(R.id.tv_interest, String.format("%.2f", item.interest * 10000))
        holder.setText(R.id.tv_remaining_loan, String.format("%.2f", item.remainingLoan * 10000))
    }
}
