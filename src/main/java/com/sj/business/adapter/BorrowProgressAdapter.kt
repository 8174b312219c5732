/*
 * Binds one BorrowBean into an item_borrow_progress row: the amount as a whole number, the term
 * count, an annual rate, the apply date as yyyy/MM/dd, and a status label whose text and colour
 * depend on the status code. The rate comes from LoanUtils.getYearRate(), which is called without
 * any field of the item, so the row's data does not change it.
 */
package com.sj.business.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.sj.business.R
import com.sj.business.bean.local.BorrowBean
import com.sj.business.databinding.ItemBorrowProgressBinding
import com.sj.business.utils.LoanUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ui.QuickDataBindAdapter

class BorrowProgressAdapter : QuickDataBindAdapter<BorrowBean, ItemBorrowProgressBinding>(R.layout.item_borrow_progress) {

    /**
     * A null binding leaves the row untouched. money.toInt() drops the fraction, so 1999.9 shows
     * as 1999.
     */
    override fun convert(bind: ItemBorrowProgressBinding?, item: BorrowBean, pos: Int) {
        bind?.apply {
            //金额
            atvMoneyItemBorrowProgress.text = item.money.toInt().toString()
            //期限
            atvTermItemBorrowProgress.text= context.getString(R.string.str_term_with,item.termNum.toString())
            //利率
            atvRateItemBorrowProgress.text = YqhUtils.formatPercent(LoanUtils.getYearRate(),2)
            //申请时间
            atvTimeBorrowProgress.text =
                context.getString(R.string.str_apply_time, TimeUtils.millis2String(item.createTime, "yyyy/MM/dd"))
            //订单状态
            when (item.status) {
                1 -> { //还款中
                    atvStatusBorrowProgress.text = "还款中"
                    atvStatusBorrowProgress.setTextColor(ColorUtils.getColor(R.color.color_ed8401))
                }
                // Status codes here differ from BillAdapter, where 2 means settled. Here 2 is
                // under review and 4 is settled.
                2 -> { //审核中
                    atvStatusBorrowProgress.text = "审核中"
                    atvStatusBorrowProgress.setTextColor(ColorUtils.getColor(R.color.color_90black))
                }
                3 -> { //提现失败
                    atvStatusBorrowProgress.text = "提现失败"
                    atvStatusBorrowProgress.setTextColor(ColorUtils.getColor(R.color.color_f62222))
                }
                4 -> { //已结清
                    atvStatusBorrowProgress.text = "已结清"
                    atvStatusBorrowProgress.setTextColor(ColorUtils.getColor(R.color.color_00c365))
                }
                else -> { //未处理的情况都解释成 提现失败状态
                    // Any unlisted code, such as 0 or 5, gets the same text and red colour as code
                    // 3, so both branches must change together.
                    atvStatusBorrowProgress.text = "提现失败"
                    atvStatusBorrowProgress.setTextColor(ColorUtils.getColor(R.color.color_f62222))
                }
            }
        }

    }

}
