/*
 * Shows a static under-review page whose only action is a back arrow; when data is initialised it
 * records one page-view event through AuditingViewModel.recordPoint.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import com.sj.business.R
import com.sj.business.databinding.ActivityAuditingBinding
import com.sj.business.vm.AuditingViewModel
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuditingActivity : Hilt_AuditingActivity<ActivityAuditingBinding>() {

    private val viewModel: AuditingViewModel by viewModels()

    override fun initViewModel() {

    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

    override fun getLayout() = R.layout.activity_auditing

    override fun initView() {
        // Calls finish() directly, so leaving this page records no exit event.
        mBinding.aivBackAuditing.click {
            finish()
        }
    }

    override fun initData() {
        viewModel.recordPoint("pageUv", "Checkpage", "进入资料审核中页面")
    }
}
