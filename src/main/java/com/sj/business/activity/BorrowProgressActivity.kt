/*
 * Shows a borrow-progress screen: a pull-to-refresh list whose adapter and loading state live in a
 * Hilt-provided view model, while the activity only supplies layout, status-bar styling and
 * wiring.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import com.sj.business.R
import com.sj.business.databinding.ActivityBorrowProgressBinding
import com.sj.business.vm.BorrowProgressViewModel
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

/**
 * 借款进度页面
 */
@AndroidEntryPoint
class BorrowProgressActivity : Hilt_BorrowProgressActivity<ActivityBorrowProgressBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes along with its adapter.
     */
    private val vm by viewModels<BorrowProgressViewModel>()

    override fun getLayout(): Int = R.layout.activity_borrow_progress

    /**
     * 沉浸式状态栏相关
     */
    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_borrow_progress

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    /**
     * 设置下拉刷新颜色，返回键关闭页面
     */
    override fun initView() {
        mBinding.mhBorrowProgress.setColorSchemeResources(R.color.color_ed8401)

        mBinding.aivBackBorrowProgress.click { finish() }
    }

    override fun initData() {
        // The adapter is attached before refreshUI so that items loaded by the view model land in
        // a list that is already showing.
        mBinding.rvBorrowProgress.adapter = vm.mAdapter

        vm.refreshUI()
    }

    override fun initViewModel() {
        registerLoading(vm)

        // Exposes the view model to the layout's data-binding variable.
        mBinding.borrowProgressViewModel = vm
    }
}
