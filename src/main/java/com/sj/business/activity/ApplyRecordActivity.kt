/*
 * Shows the apply-record screen, with a refreshable list backed by the view model's adapter and a
 * back button that closes the activity. initData starts the first load through refreshUI. A
 * lifecycle observer then reloads the record list each time the screen resumes, except for the
 * first resume.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.sj.business.R
import com.sj.business.databinding.ActivityApplyRecordBinding
import com.sj.business.vm.ApplyRecordViewModel
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyRecordActivity : Hilt_ApplyRecordActivity<ActivityApplyRecordBinding>() {
    private val viewModel: ApplyRecordViewModel by viewModels()

    //沉侵式状态栏图标颜色, true为深色，false为白色
    override fun setImmersionBarDarkFont() = true

    //沉侵式状态栏背景颜色
    override fun setImmersionBarColor() = R.color.color_f2f4f8

    //沉侵式状态栏marginTop的View id
    override fun setImmersionBaMarginId() = R.id.cl_container_title_apply_record

    override fun getLayout() = R.layout.activity_apply_record

    override fun initView() {
        mBinding.mhApplyRecord.setColorSchemeResources(R.color.color_ed8401)
        //返回
        mBinding.aivBackApplyRecord.click { finish() }
        //绑定生命周期
        lifecycle.addObserver(lifecycleEventObserver)
    }

    override fun initData() {
        viewModel.refreshUI()
        mBinding.rvApplyRecord.adapter = viewModel.mAdapter
    }

    override fun initViewModel() {
        // Hands the view model to the layout binding so the layout's expressions can read its
        // state.
        mBinding.applyRecordViewModel = viewModel
    }

    //标记第一次进入activity
    private var isFirstInit = true
    /**
     * The first ON_RESUME is skipped, which leaves the first load to initData. Once that event
     * sets isFirstInit to false, each later resume calls getRecordProductList.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isFirstInit) {
                    viewModel.getRecordProductList()
                }
                isFirstInit = false
            }
            else -> {}
        }
    }
}
