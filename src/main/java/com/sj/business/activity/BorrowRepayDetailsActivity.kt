/*
 * Shows one loan that arrives as JSON under the "item" extra: the total owed, principal, term
 * count, yearly rate, account and a header that depends on status. initData decodes the loan and
 * fills the header. It then builds the term list by comparing each scheduled repayment time with a
 * stored server time, falling back to the device clock. Tapping a term's repay button opens a
 * RepayDialog with that term's amount and its place in the schedule. The detail toggle in initView
 * only switches the list's visibility and the arrow icon.
 */
package com.sj.business.activity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.adapter.TermAdapter
import com.sj.business.bean.local.BorrowBean
import com.sj.business.bean.local.TermBean
import com.sj.business.databinding.ActivityBorrowRepayDetailsBinding
import com.sj.business.utils.LoanUtils
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.widget.RepayDialog
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class BorrowRepayDetailsActivity :
    Hilt_BorrowRepayDetailsActivity<ActivityBorrowRepayDetailsBinding>() {

    /**
     * Built lazily on first use in initData; registering the repay button id lets the child-click
     * listener set there receive taps on that button.
     */
    private val mAdapter: TermAdapter by lazy {
        TermAdapter().apply {
            addChildClickViewIds(R.id.stv_go_repay_item_term_borrow_repay)
        }
    }

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_borrow_repay_details

    override fun getLayout(): Int = R.layout.activity_borrow_repay_details

    override fun initViewModel() {

    }

    override fun initView() {
        mBinding.aivBackBorrowRepayDetails.click {
            finish()
        }

        // Local to the listener: true takes the hiding branch, so the first tap flips it to false
        // and shows the list with the expand icon.
        var lookDetails = true

        mBinding.atvLookDetailBorrowRepayDetails.click {
            lookDetails = !lookDetails
            if (lookDetails) {
                mBinding.rvBorrowRepayDetails.gone()
                mBinding.aivExpandBorrowRepayDetails.setImageResource(R.drawable.ic_collapse_60black)
            } else {
                mBinding.rvBorrowRepayDetails.visible()
                mBinding.aivExpandBorrowRepayDetails.setImageResource(R.drawable.ic_expand_60black)
            }

        }
    }

    override fun initData() {
        val borrowBean = GsonUtils.fromJson(intent.extras?.getString("item"), BorrowBean::class.java)

        // Total owed is principal plus interest, e.g. 1000.0 + 36.0 shows 1036.0; the tip line
        // below cuts the principal to an Int, so 1000.5 becomes "1000".
        val money = borrowBean.money + borrowBean.interest

        mBinding.atvMoneyBorrowRepayDetails.text = money.toString()
        mBinding.atvMoneyTipsBorrowRepayDetails.text =
            getString(
                R.string.str_money_and_interest, borrowBean.money.toInt().toString(),
                borrowBean.interest.toString()
            )

        mBinding.atvMoneyNumBorrowRepayDetails.text = borrowBean.money.toInt().toString()

        mBinding.atvTermBorrowRepayDetails.text =
            getString(R.string.str_term_with, borrowBean.termNum.toString())

        mBinding.atvRateBorrowRepayDetails.text =
            YqhUtils.formatPercent(LoanUtils.getYearRate(), 2)

        mBinding.atvAccountBorrowRepayDetails.text = borrowBean.bankAccount

        // Statuses 1 and 4 show the term list container, while 2 and 3 hide it; any other value
        // leaves the header views as the layout defines them.
        when (borrowBean.status) {
            1 -> {
                mBinding.aivStatusSmallBorrowRepayDetails.setImageResource(R.mipmap.icon_clock_theme)
                mBinding.atvTitleBorrowRepayDetails.text = getString(R.string.str_need_repay_total)
                mBinding.aivStatusBorrowRepayDetails.setImageResource(R.mipmap.icon_repaying)
                mBinding.sclRvContainerBorrowRepayDetails.visible()
            }
            2 -> {
                mBinding.aivStatusSmallBorrowRepayDetails.setImageResource(R.mipmap.icon_clock_theme)
                mBinding.atvTitleBorrowRepayDetails.text =
                    getString(R.string.str_apply_limit_rmb)
                mBinding.aivStatusBorrowRepayDetails.setImageResource(R.mipmap.icon_auditing)
                mBinding.sclRvContainerBorrowRepayDetails.gone()
            }
            3 -> {
                mBinding.aivStatusSmallBorrowRepayDetails.setImageResource(R.mipmap.icon_close_red)
                mBinding.atvTitleBorrowRepayDetails.text =
                    getString(R.string.str_apply_limit_rmb)
                mBinding.aivStatusBorrowRepayDetails.setImageResource(R.mipmap.icon_apply_failed)
                mBinding.sclRvContainerBorrowRepayDetails.gone()
            }
            4 -> {
                mBinding.aivStatusSmallBorrowRepayDetails.setImageResource(R.mipmap.icon_mark_green)
                mBinding.atvTitleBorrowRepayDetails.text = getString(R.string.str_already_repay_total)
                mBinding.aivStatusBorrowRepayDetails.setImageResource(R.mipmap.icon_repay_complete)
                mBinding.sclRvContainerBorrowRepayDetails.visible()
            }
        }

        mBinding.rvBorrowRepayDetails.adapter = mAdapter

        val localData: ArrayList<TermBean> = ArrayList()

        val repaymentScheme =
            LoanUtils.getRepaymentScheme(borrowBean.money, borrowBean.termNum, borrowBean.createTime)

        // Prefers the stored server time so term states don't follow the device clock, and uses
        // the current millis only when nothing is stored.
        val time = MMKVUtils.decodeLong("key_time_server") ?: TimeUtils.getNowMills()

        // Terms already past are marked 1; the first upcoming term 0, later ones 2
        val filterData: ArrayList<TermBean> = ArrayList()
        repaymentScheme.forEach {
            // Only a strictly later reference time marks a term past, so a term due exactly now
            // still counts as upcoming.
            if (time > it.repaymentTimeStamp) {
                localData.add(TermBean(it.total, it.baseAmount, it.interest, it.term, it.repaymentTimeStamp, 1))
            } else {
                filterData.add(TermBean(it.total, it.baseAmount, it.interest, it.term, it.repaymentTimeStamp, 0))
            }
        }

        // Upcoming terms go after all past ones, in schedule order, and only the first gets status
        // 0. For example, three terms with the time between the first and second give statuses 1,
        // 0, 2.
        if (filterData.isNotEmpty()) {
            filterData.forEachIndexed { index, it ->
                if (index == 0) {
                    localData.add(TermBean(it.total, it.money, it.interest, it.term, it.time, 0))
                } else {
                    localData.add(TermBean(it.total, it.money, it.interest, it.term, it.time, 2))
                }
            }
        }


        mAdapter.setList(localData)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) {
                return@setOnItemChildClickListener
            }

            if (view.id == R.id.stv_go_repay_item_term_borrow_repay) {

                // The cast holds because the list holds only the TermBeans set above; the label's
                // denominator is the list size, giving "第2/3期" for the second of three terms.
                val termBean = adapter.data[position] as TermBean

                val money = YqhUtils.formatDouble(termBean.money + termBean.interest)

                val term = "第${termBean.term}/${mAdapter.data.size}期"

                // Outside taps, back and drag can't close the dialog, so closing is left to the
                // dialog itself, and it is destroyed on dismiss.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .enableDrag(false)
                    .asCustom(RepayDialog(this, money, term)).show()


            }
        }
    }

    /**
     * Cold flow: nothing runs until it is collected, then it waits 500 ms on the IO dispatcher and
     * emits 1 once.
     */
    private suspend fun wait() = flow {
        delay(500)

        emit(1)
    }.flowOn(Dispatchers.IO)
}
