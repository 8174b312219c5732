/*
 * Shows every bank returned by BankEnum.getBankList in a bottom popup through SelectBankAdapter,
 * with an empty-state message when that list is empty; the popup's height is capped at 60% of the
 * screen.
 */
package com.sj.business.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sj.business.R
import com.sj.business.adapter.SelectBankAdapter
import com.sj.business.bean.local.BankItemBean
import com.sj.business.utils.BankEnum

/**
 * @des: 选择银行弹窗
 */
class SelectBankDialog(context: Context) : BottomPopupView(context){

    private val bankList = mutableListOf<BankItemBean>()

    /**
     * Filled once at construction, so onCreate only binds a list that is already loaded.
     */
    init { bankList.addAll(BankEnum().getBankList(context)) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_bank
    }

    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = SelectBankAdapter()
        adapter.setList(bankList)
        rv.adapter = adapter

        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty,null,false)
        val atvContent = view.findViewById<TextView>(R.id.atv_content_empty)
        atvContent.text = "您还没有添加银行卡"
        // The empty view replaces the rows only while the adapter holds no banks.
        adapter.setEmptyView(view)

    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .6f).toInt()
    }


}
