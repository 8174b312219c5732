/*
 * Shows a home screen with a featured top product card, a product list, a scrolling message
 * marquee and a customer-service phone line, all fed by LiveData from HomeBViewModel. initView
 * registers the lifecycle observer, fills and starts the marquee and wires the top card's buttons.
 * initData triggers the first refresh and binds observers that swap between the product card and
 * an empty placeholder. Tapping an apply button fetches protocols through the view model and
 * clears isFirstInit. After that, resuming or unhiding the fragment reloads data and restarts
 * flipping, and hiding stops it.
 */
package com.sj.business.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.gyf.immersionbar.ImmersionBar
import com.sj.business.R
import com.sj.business.bean.response.ProductBean
import com.sj.business.contast.ProductPositionCode
import com.sj.business.databinding.FragmentHomeBBinding
import com.sj.business.event.TabEvent
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.HomeBViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeBFragment : Hilt_HomeBFragment<FragmentHomeBBinding>() {

    private val viewModel: HomeBViewModel by viewModels()

    /**
     * Stays true until an apply button is tapped; while it is true, ON_RESUME does nothing, so a
     * resume reloads data only after an apply action has been started.
     */
    private var isFirstInit = true

    private val lifecycleEventObserver = LifecycleEventObserver { _, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Hidden fragments are skipped here because onHiddenChanged refreshes them when
                // they are shown again.
                if (!isFirstInit && !isHidden) {
                    viewModel.refreshUI()
                    // Checked first so a marquee that is already running is not restarted.
                    if (!mBinding.mvFragmentHomeB.isFlipping) {
                        mBinding.mvFragmentHomeB.startFlipping()
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_home_b

    /**
     * Filled in initView with seven strings, then handed to the marquee view.
     */
    private val messages = mutableListOf<String>()

    override fun initView() {
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.mhFragmentHomeB.setColorSchemeResources(R.color.color_ed8401)
        messages.add(getString(R.string.str_home_message_one))
        messages.add(getString(R.string.str_home_message_two))
        messages.add(getString(R.string.str_home_message_three))
        messages.add(getString(R.string.str_home_message_four))
        messages.add(getString(R.string.str_home_message_five))
        messages.add(getString(R.string.str_home_message_six))
        messages.add(getString(R.string.str_home_message_seven))
        mBinding.mvFragmentHomeB.startWithList(messages)
        mBinding.clProductTitleFragmentHomeB.click {
            //更多产品
            EventBus.getDefault().post(TabEvent(1))
            viewModel.recordPoint("moreProduct", "Homepage","首页点击更多产品")
        }
        mBinding.stvImmediatelyApplyFragmentHomeB.click {
            // A null top product shows a toast instead of starting an application.
            if (viewModel.homeTopBean.value != null) {
                viewModel.homeTopBean.value?.let {
                    viewModel.getOnLineProtocols(it, ProductPositionCode.FLAG_PRODUCT_APPLY_HOME_TOP)
                    isFirstInit = false
                    viewModel.recordPoint("applynowButton", "Homepage","首页头部点击立即申请按钮")
                }
            } else {
                "当前暂无产品".showToast()
            }
        }
    }

    override fun initData() {
        viewModel.refreshUI()
        mBinding.rvFragmentHomeB.adapter = viewModel.mAdapter
        viewModel.phoneNum.observe(this) {
            mBinding.stvPhoneFragmentHomeB.text =
                getString(R.string.str_customer_service_tel_num, it)
            mBinding.stvPhoneFragmentHomeB.visible()
        }
        viewModel.getApplyProductCount().observe(this) {
            if (it > 0) {
                mBinding.aivNewRegisterFragmentHomeB.gone()
            } else {
                mBinding.aivNewRegisterFragmentHomeB.visible()
            }
        }
        viewModel.homeTopBean.observe(this) {
            if (it != null) {
                mBinding.atvNameFragmentHomeB.text = it.name
                mBinding.atvNameFragmentHomeB.visible()
                mBinding.vLineTopNameFragmentHomeB.visible()
                mBinding.atvMoneyFragmentHomeB.text =
                    YqhUtils.formatMoney(if (it.quotaMax != null) (it.quotaMax!!.toDouble() * 10000).toInt() else 0)
                val split = it.monthIds?.split(",")
                val stringBuilder = StringBuilder()
                // With several ids, for example "3, 6,12", the entries are trimmed and parsed, and
                // the range is shown as "3~12". Entries that do not parse are dropped. A single id
                // is appended unchanged.
                if (split != null && split.size > 1) {
                    val list = split.mapNotNull { monthId -> monthId.trim().toIntOrNull() }
                    stringBuilder.append(list.min()).append("~").append(list.max())
                } else {
                    stringBuilder.append(it.monthIds)
                }
                mBinding.atvRateFragmentHomeB.text =
                    "年化利率" + it.yearRateLow + "%~" + it.yearRateHigh + "%  可分" + stringBuilder + "期"
                mBinding.sclEmptyContainerTopFragmentHomeB.gone()
                mBinding.groupNoDataFragmentHomeB.visible()
            } else {
                mBinding.sclEmptyContainerTopFragmentHomeB.visible()
                mBinding.groupNoDataFragmentHomeB.gone()
            }
        }
        viewModel.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.stv_apply_item_product -> {
                    isFirstInit = false
                    // Unlike the top-card button, list items pass no position code.
                    viewModel.getOnLineProtocols(adapter.data[position] as ProductBean)
                    viewModel.recordPoint("applynowButton", "Homepage","首页列表点击立即申请")
                }
            }
        }
    }

    override fun initViewModel() {
        mBinding.homeBViewModel = viewModel
        registerLoading(viewModel)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mBinding.mvFragmentHomeB.startFlipping()
            // The status bar and navigation bar styling is applied again each time the fragment
            // becomes visible: light status-bar text and a white navigation bar.
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(false)
                navigationBarColor(R.color.white)
            }.init()
            viewModel.refreshUI()
        } else {
            mBinding.mvFragmentHomeB.stopFlipping()
        }
    }
}
