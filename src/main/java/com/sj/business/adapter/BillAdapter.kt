package com.sj.business.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.sj.business.R
import com.sj.business.bean.local.BorrowBean
import com.sj.business.databinding.ItemBillBinding
import com.sj.business.utils.LoanUtils
import com.sj.business.utils.MMKVUtils
import com.sj.ylw.ui.QuickDataBindAdapter

/**
 * Bill list. Status 1 means repaying and 2 means settled. Other statuses leave the term and status
 * views unchanged.
 */
class BillAdapter : QuickDataBindAdapter<BorrowBean, ItemBillBinding>(R.layout.item_bill) {

    override fun convert(bind: ItemBillBinding?, item: BorrowBean, pos: Int) {
        bind?.apply {
            //金额
            atvMoneyItemBill.text = item.money.toInt().toString()

            //申请时间
            atvDateItemBill.text =
                context.getString(R.string.str_apply_time, TimeUtils.millis2String(item.createTime, "yyyy/MM/dd"))

            //订单状态
            when (item.status) {
                1 -> { //还款中
                    //当前为第几期
                    val repaymentPlan = LoanUtils.getRepaymentScheme(item.money, item.termNum,item.createTime)
                    // curTerm becomes the index of the first instalment still due, which equals
                    // the number already due. With due dates Jan, Feb and Mar and now between Feb
                    // and Mar, it is 2, shown as "已还2/3期". When every due date has passed, it
                    // stays at the number of instalments.
                    var curTerm = repaymentPlan.size
                    run loop@{
                        repaymentPlan.forEachIndexed { index, repaymentBean ->
                            val nowTime = MMKVUtils.decodeLong("key_time_server") ?: TimeUtils.getNowMills()
                            if (nowTime < repaymentBean.repaymentTimeStamp) {
                                curTerm = index
                                return@loop
                            }
                        }
                    }
                    atvTimesItemBill.text = "已还${curTerm}/${item.termNum}期"
                    atvStatusItemBill.text = "还款中"
                    atvStatusItemBill.setTextColor(ColorUtils.getColor(R.color.color_ed8401))
                }
                2 -> { //已结清
                    atvTimesItemBill.text = "已还${item.termNum}/${item.termNum}期"
                    atvStatusItemBill.text = "已结清"
                    atvStatusItemBill.setTextColor(ColorUtils.getColor(R.color.color_00c365))
                }
            }
        }

    }

}
