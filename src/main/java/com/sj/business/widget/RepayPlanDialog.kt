/*
 * Shows a repayment plan in a bottom popup capped at 60% of screen height. The list comes only
 * from the two-argument constructor; onCreate wires the close button, writes a header that uses
 * the entry count as the number of months alongside the sum of every entry's interest, and hands
 * the same list to RepayPlanAdapter in a vertical RecyclerView.
 */
package com.sj.business.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sj.business.R
import com.sj.business.adapter.RepayPlanAdapter
import com.sj.business.bean.local.BorrowBean
import com.sj.business.utils.YqhUtils

/**
 * @des: 还款计划
 */
class RepayPlanDialog :BottomPopupView{

    /**
     * Stays null when the popup is built with the context-only constructor.
     */
    private var list: List<BorrowBean>? = null

    constructor(context: Context):super(context)
    constructor(context: Context,list: List<BorrowBean>):this(context){
        this.list = list
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_repayment_plan
    }

    override fun onCreate() {
        super.onCreate()
        val aivClose = findViewById<ImageView>(R.id.aiv_close_dialog_repayment_plan)
        aivClose.setOnClickListener {
            dismiss()
        }

        val stvTips = findViewById<TextView>(R.id.stv_tips_dialog_repayment_plan)
        // Adds up each entry's interest, e.g. 12.5 and 7.5 give 20.0; reduce needs the list to
        // hold at least one entry.
        val interest = list?.let { plans -> plans.map { it.interest }.reduce{sum,curr->sum+curr }}
        stvTips.text = "期满${list?.size}个月时，总利息：${YqhUtils.formatDouble(interest)}"


        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = RepayPlanAdapter()
        adapter.setList(list)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context)
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .6f).toInt()
    }


}
