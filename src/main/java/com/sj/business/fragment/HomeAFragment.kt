/*
 * Home page that lays itself out from the view model's LiveData. Status codes 0 to 2 show the
 * apply and step area, with button text chosen by code. Code 3 shows the audit-failed layout,
 * where the product list and isLoan decide whether recommendations replace the step area. Taps
 * route to the step screens by infoStep, or to the auditing or borrow screens by status, and most
 * record a point. Page data is reloaded in initData, when the fragment is shown again, on a
 * RefreshHomeAEvent, and on resume once an apply tap in the list has cleared isFirstInit.
 */
package com.sj.business.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.sj.business.R
import com.sj.business.activity.AuditingActivity
import com.sj.business.activity.BorrowMoneyActivity
import com.sj.business.activity.MoreProductActivity
import com.sj.business.activity.StepOneActivity
import com.sj.business.activity.StepThreeActivity
import com.sj.business.activity.StepTwoActivity
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.FragmentHomeABinding
import com.sj.business.event.RefreshHomeAEvent
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.HomeAViewModel
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class HomeAFragment : Hilt_HomeAFragment<FragmentHomeABinding>() {

    /**
     * Scoped to this fragment; the observers, click handlers and lifecycle callback all read this
     * one instance's btnStatus, isLoan, money, infoStep and mAdapter.
     */
    private val vm: HomeAViewModel by viewModels()

    //用于记录该页面是否第一次初始化
    private var isFirstInit = true

    /**
     * Reacts to ON_RESUME only; every other lifecycle event falls into the empty else branch.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isFirstInit) {//非第一次创建时，执行刷新数据操作
                    // All three conditions must hold: the fragment is not hidden, the status is 3
                    // and isLoan is 1. For example, a resume with status 2, or with isLoan 0,
                    // reloads nothing.
                    if (!isHidden && vm.btnStatus.value == 3) { //如果当前页最上层的fragment，且审核失败，默默刷新产品列表
                        if (vm.isLoan.value == 1) {
                            vm.getHomeProductList()//请求列表数据
                            ToastUtils.cancel()//取消正在显示的toast
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun getLayout() = R.layout.fragment_home_a

    override fun initView() {
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.mhFragmentHomeA.setColorSchemeResources(R.color.color_ed8401)
        mBinding.atvAppNameFragmentHomeA click {
        }
    }

    override fun initData() {
        // The load starts before the observers below are registered; LiveData hands an observer
        // its latest value when the observer becomes active, so a value that arrives early is
        // still shown.
        vm.refreshPageData()

        mBinding.rvProductFragmentHomeA.adapter = vm.mAdapter
        // A null or empty top text falls back to the default tips string.
        vm.homeTopText.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.atvRateFragmentHomeA.text = getString(R.string.str_home_card_tips)
            } else {
                mBinding.atvRateFragmentHomeA.text = it
            }
        }
        vm.btnStatus.observe(this) {
            // Codes 0 to 2 share this base layout and differ only in banner visibility and button
            // text; a value outside 0 to 3 leaves the views as they are.
            if (0 == it || 1 == it || 2 == it) {//申请以及loading界面
                mBinding.clRecommendFragmentHomeA.gone()
                mBinding.groupApplyFragmentHomeA.visible()
                mBinding.groupAuditFailedFragmentHomeA.gone()
                mBinding.atvAuditFailedTipsSecondHomeA.gone()
                mBinding.sllStepContainerFragmentHomeA.visible()
                when (it) {
                    //激活额度
                    0 -> {
                        mBinding.sclNewHomeA.visible()
                        mBinding.stvImmediatelyApplyFragmentHomeA.text =
                            getString(R.string.str_activation_limit)
                    }
                    //资料审核中
                    1 -> {
                        mBinding.sclNewHomeA.gone()
                        mBinding.stvImmediatelyApplyFragmentHomeA.text =
                            getString(R.string.str_info_checking)
                    }
                    //立即提现
                    2 -> {
                        mBinding.sclNewHomeA.gone()
                        mBinding.stvImmediatelyApplyFragmentHomeA.text =
                            getString(R.string.str_go_draw)
                    }
                }
            } else if (3 == it) {//审核失败
                // Audit failed: the banner and the apply group are hidden, and the productList
                // observer below decides the rest.
                mBinding.sclNewHomeA.gone()
                mBinding.groupApplyFragmentHomeA.gone()
                mBinding.groupAuditFailedFragmentHomeA.visible()
                // A new observer replaces the last one each time the status becomes 3. The list
                // decides the layout only while isLoan is 1; any other value keeps the step area and
                // hides the recommendations whatever the list holds.
                vm.productList.removeObservers(this)
                vm.productList.observe(this) { list ->
                    if (vm.isLoan.value == 1) {
                        if (list.isNullOrEmpty()) {
                            mBinding.clRecommendFragmentHomeA.gone()
                            mBinding.sllStepContainerFragmentHomeA.visible()
                            //  审核失败无产品时隐藏第二条提示
                            mBinding.atvAuditFailedTipsSecondHomeA.gone()
                        } else {
                            mBinding.clRecommendFragmentHomeA.visible()
                            //  如果审核失败有产品，则需要隐藏流程区域，显示审核失败时的提示
                            mBinding.sllStepContainerFragmentHomeA.gone()
                            //  审核失败有产品时显示第二条提示
                            mBinding.atvAuditFailedTipsSecondHomeA.visible()
                        }
                    } else {
                        mBinding.clRecommendFragmentHomeA.gone()
                        mBinding.sllStepContainerFragmentHomeA.visible()
                        //  审核失败无产品时隐藏第二条提示
                        mBinding.atvAuditFailedTipsSecondHomeA.gone()
                    }
                }
            }
        }
        // Runs on every money update, so the shown amount follows the same value that the withdraw
        // button checks.
        vm.money.observe(this) {
            mBinding.atvMoneyFragmentHomeA.text = YqhUtils.formatMoney(it)
        }

        addClickListener()

    }

    override fun initViewModel() {
        registerLoading(vm)
        // Hands the view model to the data-binding layout so its expressions can read it.
        mBinding.homeAViewModel = vm
    }

    private fun addClickListener() {
        //  查看更多产品的入口
        mBinding.atvMoreProductFragmentHomeA click {
            // Records the tap before opening the full product list.
            vm.recordPoint("moreProduct","Homepage_checkfail","首页审核失败点击更多产品")
            ActivityUtils.startActivity(MoreProductActivity::class.java)
        }

        //  产品列表中立即申请按钮的点击事件
        vm.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemChildClickListener
            // Only the item's apply button acts; taps on other child views of the item are
            // ignored.
            if (view.id == R.id.stv_apply_item_product) {
                //  点击之后查询线上协议
                isFirstInit = false//返回本页时在ON_RESUME中刷新列表
                // The tapped row's ProductBean is passed to the online protocol lookup.
                vm.getOnLineProtocols(adapter.data[position] as ProductBean)
                vm.recordPoint("applynowButton","Homepage_checkfail","首页审核失败，列表点击立即申请")
            }
        }

        //哪里点击都触发就给父view加个点击事件
        mBinding.sclNewHomeA click {
            // infoStep picks the screen: 0 opens step one, 1 step two, 2 step three. Any other
            // value opens nothing, but the banner point below is still recorded.
            when (vm.infoStep) {
                0 -> {
                    ActivityUtils.startActivity(StepOneActivity::class.java)
                }

                1 -> {
                    ActivityUtils.startActivity(StepTwoActivity::class.java)
                }

                2 -> {
                    ActivityUtils.startActivity(StepThreeActivity::class.java)
                }
            }
            vm.recordPoint("banner","Homepage_activate","A面首页点击banner")
        }
        //提现，激活额度按钮点击

        mBinding.stvImmediatelyApplyFragmentHomeA click {
            // A null status, or one outside 0 to 3, makes the button do nothing.
            when (vm.btnStatus.value) {
                0 -> {
                    vm.recordPoint("activatLimit", "Homepage_activate", "A面首页激活额度")
                    // Same step routing as the banner, recorded under the activate-limit point.
                    when (vm.infoStep) {
                        0 -> {
                            ActivityUtils.startActivity(StepOneActivity::class.java)
                        }

                        1 -> {
                            ActivityUtils.startActivity(StepTwoActivity::class.java)
                        }

                        2 -> {
                            ActivityUtils.startActivity(StepThreeActivity::class.java)
                        }
                    }

                }

                1 -> {
                    vm.recordPoint("checkingButton", "Homepage_check", "A面首页资料审核中")
                    ActivityUtils.startActivity(AuditingActivity::class.java)
                }

                2 -> {
                    // Traced: money 1500 opens the borrow screen; 800 shows the under-1000 toast;
                    // 0 shows the no-limit toast.
                    if (vm.money.value!! > 0) {
                        if (vm.money.value!! >= 1000) {
                            ActivityUtils.startActivity(BorrowMoneyActivity::class.java)

                        } else {
                            showToast("可借额度已不足1000")
                        }
                    } else {
                        showToast("暂时没有额度")
                    }

                }

                // In the failed state the button only shows a toast; the recommended list and the
                // more-products entry are the ways on.
                3 -> {
                    showToast("资料审核失败")
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible: it restores a light status-bar font and a
        // white navigation bar, then reloads the page data.
        if (!hidden) {
            ImmersionBar.with(this, false)
                .run {
                    statusBarDarkFont(false)
                    navigationBarColor(R.color.white)
                    init()
                }
            vm.refreshPageData()
        }
    }

    /**
     * 是否需要开启事件总线
     */
    override fun needBus(): Boolean {
        return true
    }

    /**
     * 事件总线回调
     */
    @Subscribe
    fun receiveEvent(event: BaseEvent) {
        // The subscriber accepts any BaseEvent, but only RefreshHomeAEvent triggers a reload;
        // every other event is ignored.
        if (event is RefreshHomeAEvent) {
            vm.getFaceAHomeData(false)//收到刷新事件后默默刷新一次
        }
    }

}
