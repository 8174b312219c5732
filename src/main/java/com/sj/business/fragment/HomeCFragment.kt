/*
 * Shows a home screen that renders the top product held in HomeCViewModel.homeTopBean as a quota,
 * an annual rate range and installment terms, with fixed strings when no product is loaded. Two
 * click targets share one routing rule, and each click also records a tracking point. refreshUI is
 * called on first load and again whenever the fragment is shown after being hidden. A
 * RefreshHomeCEvent from the event bus reloads the product list.
 */
package com.sj.business.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.sj.business.R
import com.sj.business.activity.CProDetailsActivity
import com.sj.business.activity.NoProductActivity
import com.sj.business.contast.ProductPositionCode
import com.sj.business.databinding.FragmentHomeCBinding
import com.sj.business.event.RefreshHomeCEvent
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.HomeCViewModel
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class HomeCFragment : Hilt_HomeCFragment<FragmentHomeCBinding>() {

    private val viewModel by viewModels<HomeCViewModel>()

    override fun needBus() = true

    override fun getLayout() = R.layout.fragment_home_c

    override fun initView() {
        mBinding.apply {
            mhFragmentHomeC.setColorSchemeResources(R.color.color_ed8401)
        }
    }

    override fun initData() {
        viewModel.refreshUI()
        mBinding.sclNewHomeC.click {
            // The retention check comes first, so a user without it is sent to retention even when
            // a product is loaded. The tracking point below is recorded on every branch.
            if (UserCenterUtils.isCompleteRetention()) {
                if (viewModel.homeTopBean.value != null) {
                    ActivityUtils.startActivity(
                        Bundle().apply {
                            putInt("id", viewModel.homeTopBean.value?.id ?: 0)
                            putInt(
                                "applyFlag", ProductPositionCode.FLAG_PRODUCT_APPLY_HOME_TOP
                            )
                            putBoolean("isInterceptDialog", false)
                        }, CProDetailsActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(NoProductActivity::class.java)
                }
            } else {
                YqhUtils.toRetention()
            }
            viewModel.recordPoint(
                "look", "Homepage_C", "C面首页banner条点击立即申请按钮"
            )
        }
        // This uses the same routing as the banner click above. Only the recorded point name
        // differs: "applyButton" here, "look" there.
        mBinding.stvImmediatelyApplyFragmentHomeC.click {
            if (UserCenterUtils.isCompleteRetention()) {
                if (viewModel.homeTopBean.value != null) {
                    ActivityUtils.startActivity(
                        Bundle(). apply {
                            putInt("id", viewModel.homeTopBean.value?.id ?: 0)
                            putInt(
                                "applyFlag", ProductPositionCode.FLAG_PRODUCT_APPLY_HOME_TOP
                            )
                            putBoolean("isInterceptDialog", false)
                        }, CProDetailsActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(NoProductActivity::class.java)
                }
            } else {
                YqhUtils.toRetention()
            }
            viewModel.recordPoint(
                "applyButton",
                "Homepage_C",
                "C面首页头部点击立即申请按钮"
            )
        }
        viewModel.homeTopBean.observe(this){
            // For example, a quotaMax of 2.5 becomes 25000 before formatting, since toInt drops
            // any fraction. A null quotaMax shows as 0.
            if (it!=null) {
                // quotaMax is given in units of ten thousand
                mBinding.atvMoneyFragmentHomeC.text = YqhUtils.formatMoney(it.quotaMax?.let { quota -> (quota.toDouble() * 10000).toInt() } ?: 0)
                // Entries are trimmed before the integer check, so " 6" is kept as "6".
                val monthIds = it.monthIds?.split(",")?.map { id -> id.trim() }?.filter { id -> id.toIntOrNull() != null }
                val cycle = StringBuilder()
                // With two or more ids the range runs from the smallest to the largest. For
                // example, "3,12,6" shows as "3~12". Blank or non-numeric entries are skipped.
                if (monthIds.isNullOrEmpty().not() && monthIds!!.size > 1) {
                    val max = monthIds.stream().mapToInt(Integer::parseInt).max()
                    val min = monthIds.stream().mapToInt(Integer::parseInt).min()
                    // The list has at least two entries here, so neither max nor min is empty and
                    // asInt cannot fail.
                    cycle.append(min.asInt).append("~").append(max.asInt)
                } else {
                    // With fewer than two valid ids, the original string is shown unchanged, so a
                    // single "6" shows as "6".
                    cycle.append(it.monthIds)
                }
                // For example, rates 7.2 and 24 with cycle "3~12" give "年化利率7.2%~24%  可分3~12期".
                val rateStr = "年化利率" + it.yearRateLow + "%" + "~" + it.yearRateHigh + "%" +
                        "  可分${cycle}期"
                mBinding.atvRateFragmentHomeC.text = rateStr
            }else{
                // With no product loaded, both text views fall back to string resources.
                mBinding.atvRateFragmentHomeC.text = getString(R.string.str_home_card_tips)
                mBinding.atvMoneyFragmentHomeC.text = getString(R.string.str_twenty_w)
            }
        }
    }

    override fun initViewModel() {
        mBinding.homeCViewModel = viewModel
        registerLoading(viewModel)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // onHiddenChanged runs on fragment show and hide transactions, so this restores light
            // status-bar text and a white navigation bar each time the screen returns.
            val bar = ImmersionBar.with(this, false)
            bar.statusBarDarkFont(false)
            bar.navigationBarColor(R.color.white)
            bar.init()
            viewModel.refreshUI()
        }
    }

    @Subscribe
    fun receiveEvent(baseEvent: BaseEvent) {
        // Only RefreshHomeCEvent is handled and any other BaseEvent is ignored. It calls
        // getHomeProductList rather than refreshUI.
        when (baseEvent) {
            is RefreshHomeCEvent -> {
                viewModel.getHomeProductList()
            }
        }
    }
}
