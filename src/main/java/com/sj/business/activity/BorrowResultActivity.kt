/*
 * Shows the outcome of a borrow application from a BorrowBean that arrives as JSON in the "result"
 * intent extra, filling in the amount, term, yearly rate and receiving account. Each of the three
 * buttons posts RefreshHomeAEvent on the default EventBus and then finishes. The record button
 * first opens BorrowProgressActivity.
 */
package com.sj.business.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.R
import com.sj.business.bean.local.BorrowBean
import com.sj.business.databinding.ActivityBorrowResultBinding
import com.sj.business.event.RefreshHomeAEvent
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BorrowResultActivity : Hilt_BorrowResultActivity<ActivityBorrowResultBinding>() {
    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_borrow_result

    override fun getLayout(): Int = R.layout.activity_borrow_result

    override fun initView() {
        //完成
        mBinding.atvCompleteBorrowResult.click {
            close2RefreshHome()
        }
        //回到首页
        mBinding.stvHomeBorrowResult.click {
            close2RefreshHome()
        }
        //查看申请记录
        mBinding.stvRecordBorrowResult.click {
            // The progress screen is started before this one finishes, so the user lands there
            // rather than back on the screen below.
            ActivityUtils.startActivity(BorrowProgressActivity::class.java)
            close2RefreshHome()
        }
    }

    private fun close2RefreshHome() {
        EventBus.getDefault().post(RefreshHomeAEvent())
        finish()
    }

    override fun initViewModel() {

    }

    override fun initData() {
        // Expects the "result" extra to hold BorrowBean JSON. The money value is shown both as
        // plain text and inside the str_rmb_with format, and termNum is shown inside
        // str_term_with.
        val bean = GsonUtils.fromJson(intent.extras?.getString("result"), BorrowBean::class.java)
        with(mBinding) {
            atvMoneyBorrowResult.text = bean.money.toString()
            atvMoneyNumBorrowResult.text = getString(R.string.str_rmb_with, bean.money.toString())
            atvTimesBorrowResult.text = getString(R.string.str_term_with, bean.termNum.toString())
            atvRateBorrowResult.text = bean.yearRate
            atvReceiveAccountBorrowResult.text = bean.bankAccount
        }
    }
}
