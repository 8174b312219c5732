/*
 * Binds instalment rows of a repayment schedule, one TermBean per row. Each row shows its term out
 * of the list's total count, the due date, the total, the principal and the interest. The item's
 * status picks which of three action views is visible. The list size is read on every bind, so the
 * "term of N" label follows the current data.
 */
package com.sj.business.adapter

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.sj.business.R
import com.sj.business.bean.local.TermBean
import com.sj.business.databinding.ItemTermBorrowRepayBinding
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ui.QuickDataBindAdapter

class TermAdapter :
    QuickDataBindAdapter<TermBean, ItemTermBorrowRepayBinding>(R.layout.item_term_borrow_repay) {
    override fun convert(
        bind: ItemTermBorrowRepayBinding?,
        item: TermBean,
        pos: Int
    ) {
        // The total term count is the adapter's whole list size, so item.term 2 in a 6-item list
        // passes 2 and 6 to str_term_with_second.
        val size = data.size
        bind?.apply {
            atvTermItemTermBorrowRepay.text = context.getString(
                R.string.str_term_with_second,
                "${item.term}",
                "$size"
            )
            atvDateItemTermBorrowRepay.text = context.getString(
                R.string.str_should_repay_date,
                TimeUtils.millis2String(item.time, "yyyy/MM/dd")

            )
            // total is written with plain string interpolation, unlike money and interest, which
            // go through formatDouble.
            atvTotalItemTermBorrowRepay.text = context.getString(
                R.string.str_should_repay_money,
                "${item.total}"

            )
            atvMoneyItemTermBorrowRepay.text =
                YqhUtils.formatDouble(item.money)
            atvInterestItemTermBorrowRepay.text =
                YqhUtils.formatDouble(item.interest)
            // Each handled status sets all three views, so a recycled row does not keep its
            // previous state. INVISIBLE keeps the success label's space, while GONE removes the
            // view from layout. Any status other than 0, 1 or 2 changes none of them.
            when (item.status) {
                0 -> {
                    //未还款
                    stvGoRepayItemTermBorrowRepay.visibility = View.VISIBLE
                    atvRepaySuccessItemTermBorrowRepay.visibility = View.INVISIBLE
                    sclDoNotTimeTermBorrowRepay.visibility = View.GONE
                }

                1 -> {
                    //已还款
                    atvRepaySuccessItemTermBorrowRepay.text = "已还款"
                    atvRepaySuccessItemTermBorrowRepay.visibility = View.VISIBLE
                    stvGoRepayItemTermBorrowRepay.visibility = View.GONE
                    sclDoNotTimeTermBorrowRepay.visibility = View.GONE
                }

                2 -> {
                    //未到还款时间
                    sclDoNotTimeTermBorrowRepay.visibility = View.VISIBLE
                    stvGoRepayItemTermBorrowRepay.visibility = View.GONE
                    atvRepaySuccessItemTermBorrowRepay.visibility = View.INVISIBLE
                }
            }
        }

    }


}
