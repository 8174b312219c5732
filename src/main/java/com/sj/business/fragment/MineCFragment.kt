/*
 * Runs a personal-center screen that binds its view model to the layout, shows the stored user's
 * phone number formatted, and opens settings, feedback or a customer-service call dialog. Feedback
 * and contact clicks each record a tracking point through the view model before acting. User info
 * is requested once in initData. Later refreshes go through vm.refreshUI, triggered by the
 * lifecycle observer on resume and by onHiddenChanged when the fragment is shown again. The
 * isFirstInit flag is the only state shared between those paths.
 */
package com.sj.business.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.activity.FeedbackActivity
import com.sj.business.activity.SettingActivity
import com.sj.business.databinding.FragmentMineCBinding
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.MineCViewModel
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineCFragment : Hilt_MineCFragment<FragmentMineCBinding>() {

    private val vm: MineCViewModel by viewModels()

    /**
     * Cleared on the first ON_RESUME, so the resume right after creation does not call refreshUI
     * on top of initData's load.
     */
    private var isFirstInit = true

    override fun getLayout(): Int = R.layout.fragment_mine_c

    override fun initView() {
        mBinding.mhFragmentMineC.setColorSchemeResources(R.color.color_ed8401)
        // The observer property is initialized at construction, so it is already set here even
        // though it is declared further down.
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.aivSettingFragmentMineC.click { ActivityUtils.startActivity(SettingActivity::class.java) }
        // If there is no user info or no mobile phone, the phone text keeps whatever the layout
        // gives it.
        UserCenterUtils.getUserInfo()?.mobilePhone?.let {
            mBinding.atvPhoneFragmentMineC.text = YqhUtils.formatPhone(it)
        }
        mBinding.llFeedbackFragmentMineC.click {
            vm.recordPoint(
                "feedback",
                "Personalpage",
                "C面个人中心点击信息反馈"
            )
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        mBinding.llContactFragmentMineC.click {
            vm.recordPoint(
                "customerService",
                "Personalpage",
                "个人中心点击联系客服"
            )
            // Outside touches and back presses are disabled, so only the dialog's buttons close
            // it. The cancel action is empty, and the number shown is read from vm.phoneNum when
            // the click happens.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "",
                    vm.phoneNum.value,
                    context?.getString(R.string.str_cancel),
                    context?.getString(R.string.str_tel), {
                        PhoneUtils.dial(vm.phoneNum.value.toString())
                    }, {}, false, R.layout.dialog_contact_customer_service
                ).show()
        }
    }

    override fun initData() {
        vm.getUserInfoMsg()
    }

    override fun initViewModel() {
        mBinding.mineCViewModel = vm
    }

    // Refreshes the UI on resume, except for the first init or while the fragment is hidden
    private val lifecycleEventObserver =
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (!isFirstInit) {
                        if (!isHidden) vm.refreshUI()
                    }
                    isFirstInit = false
                }
                else -> {}
            }
        }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing and hiding a fragment fires no resume event, so this path restyles the system
        // bars and refreshes when the fragment becomes visible. Hiding does nothing here.
        if (!hidden) {
            ImmersionBar.with(this@MineCFragment, false).apply {
                statusBarDarkFont(true)
                navigationBarColor(R.color.white)
                init()
            }
            vm.refreshUI()
        }
    }
}
