/*
 * Drives the personal-center screen. initView wires the settings, feedback, loan-progress,
 * customer-service and business-cooperation entries, and binds the guess-you-like list to the view
 * model's adapter; the feedback, progress and contact entries also record a tracking point.
 * initData requests user info, then observes guessList to show or hide that section. The screen
 * refreshes by two paths: onHiddenChanged when the fragment is shown again, and a lifecycle
 * observer on resume. The resume path is gated by isFirstInit, which turns false only after an
 * apply button in the list is tapped.
 */
package com.sj.business.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.activity.ApplyRecordActivity
import com.sj.business.activity.BorrowProgressActivity
import com.sj.business.activity.BusinessTogetherActivity
import com.sj.business.activity.FeedbackActivity
import com.sj.business.activity.SettingActivity
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.FragmentMineBinding
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.MineViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的
 *
 * @property vm MineViewModel
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    /**
     * Fragment-scoped instance, also handed to the layout binding in initViewModel, so layout and
     * code share one view model.
     */
    private val vm by viewModels<MineViewModel>()

    //首次进入时 onResume 不刷新，点击申请后才置为 false
    private var isFirstInit = true

    override fun getLayout() = R.layout.fragment_mine

    override fun initView() {
        mBinding.mhFragmentMine.setColorSchemeResources(R.color.color_ed8401)

        // From here ON_RESUME events reach lifecycleEventObserver; the property is set during
        // construction, so it already exists when initView runs.
        lifecycle.addObserver(lifecycleEventObserver)

        //设置
        mBinding.aivSettingFragmentMine.click {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }

        //手机号
        UserCenterUtils.getUserInfo()?.mobilePhone?.let {
            mBinding.atvPhoneFragmentMine.text = YqhUtils.formatPhone(it)
        }

        //信息反馈
        mBinding.llFeedbackFragmentMine.click {
            vm.recordPoint("feedback", "Personalpage", "个人中心点击信息反馈")
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        //申请记录 ，借款进度
        mBinding.llProgressFragmentMine.click {
            vm.recordPoint("borrowStep", "Personalpage", "个人中心点击借款进度")
            // With face status 2, isLoan 1 and btnStatus 3, this opens ApplyRecordActivity. Face
            // status 2 with any other pair, e.g. isLoan 0, opens BorrowProgressActivity. Any other
            // face status opens ApplyRecordActivity.
            if (YqhUtils.getFinallyToFaceStatus() == 2) {
                if (vm.isLoan.value == 1 && vm.btnStatus.value == 3) {
                    ActivityUtils.startActivity(ApplyRecordActivity::class.java)
                } else {
                    ActivityUtils.startActivity(BorrowProgressActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(ApplyRecordActivity::class.java)
            }
        }
        //联系客服
        mBinding.llContactFragmentMine.click {
            vm.recordPoint("customerService", "Personalpage", "个人中心点击联系客服")
            // Outside taps and back presses are disabled, so only the dialog buttons close it:
            // confirm dials vm.phoneNum and cancel does nothing.
            XPopup.Builder(activity).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).isDestroyOnDismiss(true).asConfirm(
                    "", vm.phoneNum.value, context?.getString(R.string.str_cancel),
                    context?.getString(R.string.str_tel), {
                        PhoneUtils.dial(vm.phoneNum.value.toString())
                    }, {}, false, R.layout.dialog_contact_customer_service
                ).show()
        }
        //商务合作
        mBinding.llBusinessFragmentMine.click {
            ActivityUtils.startActivity(BusinessTogetherActivity::class.java)
        }
        mBinding.rvGuessProductFragmentMine.adapter = vm.mAdapter

    }

    override fun initData() {
        vm.getUserInfoMsg()

        // Under face status 2 the section is hidden unless isLoan is 1. isLoan is read only when
        // guessList emits, so an isLoan change alone does not re-run this.
        vm.guessList.observe(this, Observer {
            if (YqhUtils.getFinallyToFaceStatus() == 2) {
                if (vm.isLoan.value == 1) {
                    guessListStatus(it)
                } else {
                    mBinding.atvGuessLikeFragmentMine.gone()
                    mBinding.rvGuessProductFragmentMine.gone()
                }
            } else {
                guessListStatus(it)
            }

        })

        // isFastClick drops rapid repeated taps on an item's child views.
        vm.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                // Clearing isFirstInit here lets the next resume, after returning from the apply
                // flow, refresh the screen.
                R.id.stv_apply_item_product -> {
                    //跳转申请
                    isFirstInit = false
                    vm.getOnLineProtocols(adapter.data[position] as ProductBean)
                    vm.recordPoint(
                        "applynowButton",
                        "Personalpage",
                        "个人中心猜你喜欢列表点击立即申请"
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * A null or empty list hides the title and the list together; any other list shows both.
     */
    private fun guessListStatus(guessList: List<ProductBean>?) {
        if (guessList.isNullOrEmpty()) {
            mBinding.atvGuessLikeFragmentMine.gone()
            mBinding.rvGuessProductFragmentMine.gone()
        } else {
            mBinding.atvGuessLikeFragmentMine.visible()
            mBinding.rvGuessProductFragmentMine.visible()
        }
    }

    override fun initViewModel() {
        mBinding.mineViewModel = vm
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, this restores dark status-bar icons and a white navigation bar, then
        // refreshes.
        if (!hidden) {
            ImmersionBar.with(this, false).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .init()
            vm.refreshUI()
        }
    }

    private val lifecycleEventObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The first resume is skipped while isFirstInit is true, and resumes while this
                // fragment is hidden are skipped too.
                if (!isFirstInit && !isHidden) {
                    vm.refreshUI()
                }
            }
            else -> {}
        }
    }
}
