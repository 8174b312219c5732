/*
 * Binds repayment plan rows, one BorrowBean per row. Each row shows its term number, a creation
 * date whose year appears only when it differs from the current year, the amount due as money plus
 * interest, and a line splitting those two parts. The row's position against data.size decides
 * whether the connector line is drawn.
 */
package com.sj.business.adapter

import com.blankj.utilcode.util.TimeUtils
import com.sj.business.R
import com.sj.business.bean.local.BorrowBean
import com.sj.business.databinding.ItemRepaymentPlanBinding
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.visible
import com.sj.ylw.ui.QuickDataBindAdapter
import java.util.Calendar
import java.util.Date

class RepayPlanAdapter :
    QuickDataBindAdapter<BorrowBean, ItemRepaymentPlanBinding>(R.layout.item_repayment_plan) {
    override fun convert(bind: ItemRepaymentPlanBinding?, item: BorrowBean, pos: Int) {
        bind?.apply {
            // Only the final position hides the vertical connector and every other row shows it,
            // so a row recycled from the last position gets its line back.
            if (pos == data.size - 1) {
                svVerticalLineItemRepaymentPlan.gone()
            } else {
                svVerticalLineItemRepaymentPlan.visible()
            }
            atvNumberItemRepaymentPlan.text = context.getString(
                R.string.str_term_with, "${item.termNum}"
            )
            // createTime is read as epoch milliseconds and compared by calendar year with the
            // device's current time.
            val createTime = item.createTime
            val now = Calendar.getInstance().apply {
                time = Date()
            }
            val nowYear = now.get(Calendar.YEAR)
            val bCalendar = Calendar.getInstance().apply {
                timeInMillis = createTime
            }
            val bYear = bCalendar.get(Calendar.YEAR)
            // A date from another year gets the year on its own line above month and day; a date
            // in the current year shows month and day only.
            if (bYear != nowYear) {
                atvTimeItemRepaymentPlan.text = TimeUtils.millis2String(
                    createTime,
                    "yyyy年\nMM月dd日"
                )
            } else {
                atvTimeItemRepaymentPlan.text = TimeUtils.millis2String(
                    createTime,
                    "MM月dd日"
                )
            }
            // The amount due is the sum, e.g. money 1000 and interest 12.5 are passed to
            // formatDouble as 1012.5.
            atvMoneyItemRepaymentPlan.text = context.getString(
                R.string.str_should_repay_money,
                YqhUtils.formatDouble(item.money + item.interest)
            )
            atvMoneyTipsItemRepaymentPlan.text = context.getString(
                R.string.str_should_repay_money_and_interest,
                YqhUtils.formatDouble(item.money),
                YqhUtils.formatDouble(item.interest)
            )
        }
    }
}
