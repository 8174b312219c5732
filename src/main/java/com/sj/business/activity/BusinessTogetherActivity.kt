/*
 * Declares a Hilt-injected screen that only sets its status bar colour, dark font, title margin
 * view and layout; its view, view-model and data hooks do nothing.
 */
package com.sj.business.activity

import com.sj.business.R
import com.sj.business.databinding.ActivityBusinessTogetherBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessTogetherActivity : Hilt_BusinessTogetherActivity<ActivityBusinessTogetherBinding>() {
    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont() = true

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_business_together

    override fun getLayout(): Int = R.layout.activity_business_together

    override fun initView() {
    }

    override fun initViewModel() {
    }

    override fun initData() {

    }
}
