/*
 * Shows the user's agreements in a list whose adapter is owned by MineAgreementViewModel. initData
 * binds that adapter, makes each row tap open a web view with the row's name and link, and then
 * asks the view model to load the agreements.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import com.sj.business.R
import com.sj.business.bean.response.AgreementBean
import com.sj.business.databinding.ActivityMineAgreementBinding
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.MineAgreementViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.isFastClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineAgreementActivity: Hilt_MineAgreementActivity<ActivityMineAgreementBinding>() {

    private val vm: MineAgreementViewModel by viewModels()

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_mine_agreement

    override fun getLayout(): Int =R.layout.activity_mine_agreement

    override fun initViewModel() {

    }

    override fun initView() {
        mBinding.aivBackMineAgreement.click {
            finish()
        }

    }

    override fun initData() {
        mBinding.rvMineAgreement.adapter = vm.adapter

        vm.adapter.setOnItemClickListener { adapter, view, pos ->
            if (view.isFastClick()) return@setOnItemClickListener
            // The cast requires every adapter item to be an AgreementBean.
            val item = adapter.data[pos] as AgreementBean
            // A null name or link is passed on as an empty string.
            YqhUtils.goAgreementWebView(item.agreementName ?: "", item.agreementLink ?: "")
        }

        // The load starts only after the adapter and listener are attached.
        vm.getAgreements()

    }

    override fun setImmersionBarDarkFont(): Boolean = true
}
