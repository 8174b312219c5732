/*
 * Static repayment-success screen that supplies only its layout and status bar styling: dark font
 * on a light background, with the title container given as the margin target, and nothing else to
 * set up.
 */
package com.sj.business.activity

import com.sj.business.R
import com.sj.business.databinding.ActivityRepaySuccessBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 还款成功页面
 */
@AndroidEntryPoint
class RepaySuccessActivity : Hilt_RepaySuccessActivity<ActivityRepaySuccessBinding>() {

    override fun getLayout() = R.layout.activity_repay_success

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_repay_success

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initViewModel() {

    }
}
