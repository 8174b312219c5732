/*
 * Shows the bill page. Depending on the status held by BillViewModel, it displays the user's
 * borrow records, a list of recommended products, or a no-record view, and it sends the main
 * button to the matching activity. initView attaches the record adapter and the resume observer.
 * initData subscribes to the view model's LiveData and starts the first page refresh.
 * initViewModel binds the view model and the click handlers. Data reloads on first load, when the
 * fragment is shown again, on resume after an apply tap, and when a RefreshHomeAEvent arrives.
 */
package com.sj.business.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.sj.business.R
import com.sj.business.activity.AuditingActivity
import com.sj.business.activity.BorrowMoneyActivity
import com.sj.business.activity.BorrowRepayDetailsActivity
import com.sj.business.activity.MoreProductActivity
import com.sj.business.activity.StepOneActivity
import com.sj.business.activity.StepThreeActivity
import com.sj.business.activity.StepTwoActivity
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.FragmentBillBinding
import com.sj.business.event.RefreshHomeAEvent
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.BillViewModel
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class BillFragment :
    Hilt_BillFragment<FragmentBillBinding>() {
    private val vm by viewModels<BillViewModel>()
    /**
     * Starts true and is cleared only by a product apply tap, and nothing sets it back to true.
     */
    private var isFirstInit = true
    override fun getLayout(): Int {
        return R.layout.fragment_bill
    }

    override fun initView() {
        // The observer is a property, so it is already set up at construction even though it is
        // declared below this method.
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.mhFragmentBill.setColorSchemeResources(R.color.color_ed8401)
        // mAdapter holds borrow records, while the product adapter is attached in initData.
        mBinding.rvBill.adapter = vm.mAdapter
    }

    /**
     * Returning to this fragment only refreshes the product list after the user has tapped apply
     * on a product, since isFirstInit is cleared only there, and only while the fragment is shown
     * and btnStatus is 3 with isLoan equal to 1.
     */
    private val lifecycleEventObserver =LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // isHidden is checked because a hidden fragment can still resume, and hidden fragments
            // reload through onHiddenChanged instead.
            if (!isFirstInit && !isHidden) {
                if (vm.btnStatus.value == 3 && vm.isLoan.value == 1) {
                    vm.fetchProductList()
                }
            }
        }
    }

    override fun initData() {
        mBinding.rvProductBill.adapter = vm.adapter
        vm.money.observe(this) {
            mBinding.atvMoneyFragmentBill.text = YqhUtils.formatMoney(it)
        }
        vm.homeTopText.observe(this) {
            // A null or empty top text falls back to the default card tips string.
            if (it.isNullOrEmpty()) mBinding.atvMoneyTipsFragmentBill.text = getString(R.string.str_home_card_tips)
            else mBinding.atvMoneyTipsFragmentBill.text = it
        }
        // btnStatus is observed after the refresh call, and LiveData still delivers its latest
        // value to the new observer once the fragment is started.
        vm.refreshPageData()
        vm.btnStatus.observe(this) {
            when (it) {
                // Statuses 0 and 1 have no records to list, so only the no-record view is shown.
                0, 1 -> {
                    mBinding.groupTodayRecommendProductBill.gone()
                    noDataAndToReport()
                }

                // Status 2 shows borrow records, which checkBorrowListStatus filters and sorts.
                2 -> {
                    mBinding.groupTodayRecommendProductBill.gone()
                    checkBorrowListStatus()
                }

                3 -> {
                    // A rejected status shows recommended products only when isLoan is 1;
                    // otherwise the page falls back to the no-record view.
                    if (vm.isLoan.value == 1) {
                        if (!isHidden) {
                            vm.recordPoint(
                                    "pageUv",
                                    "Billpage_checkfail",
                                    "资料被拒，开启贷超页面展示"
                            )
                        }
                        // Each status emission observes anew, so the previous observer is
                        // removed first.
                        vm.productList.removeObservers(this)
                        vm.productList.observe(this) { list ->
                            mBinding.groupTodayRecommendProductBill.visible()
                            mBinding.groupNoRecordBill.gone()
                            mBinding.rvBill.gone()
                            // An empty product list hides the tips, header, more link and list,
                            // but the recommendation group itself stays visible.
                            if (list.isNullOrEmpty()) {
                                mBinding.atvRecommendStrTipsFragmentBill.gone()
                                mBinding.atvRecommendProductBill.gone()
                                mBinding.atvMoreProductBill.gone()
                                mBinding.rvProductBill.gone()
                            } else {
                                mBinding.atvRecommendStrTipsFragmentBill.visible()
                                mBinding.atvRecommendProductBill.visible()
                                mBinding.atvMoreProductBill.visible()
                                mBinding.rvProductBill.visible()
                            }
                        }
                    } else {
                        noDataAndToReport()
                    }
                }
            }
        }
        // Fast repeated taps are dropped through isFastClick before any action runs.
        vm.adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.stv_apply_item_product -> {
                    // Clearing the flag enables the product re-fetch on the next resume.
                    isFirstInit = false
                    // The cast assumes every item in vm.adapter is a ProductBean.
                    val bean = adapter.data[position] as ProductBean
                    vm.recordPoint(
                        "applynowButton",
                        "Billpage_checkfail",
                        "资料被拒，账单列表点击立即申请"
                    )
                    vm.getOnLineProtocols(bean)
                }
            }
        }
        mBinding.atvMoreProductBill.click {
            vm.recordPoint(
                "moreProduct",
                "Billpage_checkfail",
                "资料被拒，账单页面点击更多产品"
            )
            ActivityUtils.startActivity(MoreProductActivity::class.java)
        }
    }

    private fun checkBorrowListStatus() {
        // Called on each status emission, so the previous observer is removed first.
        vm.borrowList.removeObservers(this)
        vm.borrowList.observe(this) {
            if (it.isNullOrEmpty()) {
                noDataAndToReport()
            } else {
                // Only records with status 1 are kept. For example, statuses [1, 2, 1] keep two
                // records, while [2, 3] keep none and fall back to the no-record view.
                val newList = it.filter { it.status == 1 }
                if (newList.isEmpty()) {
                    noDataAndToReport()
                } else {
                    // Sorting by descending createTime puts the newest record first.
                    vm.mAdapter.setList(newList.sortedByDescending { it.createTime })
                    mBinding.groupNoRecordBill.gone()
                    mBinding.rvBill.visible()
                    mBinding.groupTodayRecommendProductBill.gone()
                }

            }
        }
    }

    /**
     * Shows the no-record group and hides both lists, and records the page view only while the
     * fragment is visible.
     */
    private fun noDataAndToReport() {
        mBinding.groupNoRecordBill.visible()
        mBinding.rvBill.gone()
        mBinding.groupTodayRecommendProductBill.gone()
        if (!isHidden) {
            vm.recordPoint(
                "pageUv",
                "Billpage_norecord",
                "账单无记录页面展示"
            )
        }
    }

    override fun initViewModel() {
        mBinding.billViewModel = vm
        // The action depends on the current btnStatus, and a null value or any value outside 0 to
        // 3 does nothing.
        mBinding.stvGoBorrowFragment.click {
            when (vm.btnStatus.value) {
                0 -> {
                    // infoStep chooses which step activity opens. The activation point is recorded
                    // even when infoStep is outside 0 to 2 and no activity starts.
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
                    vm.recordPoint(
                        "activatLimit",
                        "Billpage_norecord",
                        "账单激活额度"
                    )
                }

                1 -> {
                    vm.recordPoint(
                        "checkingButton",
                        "Billpage_norecord",
                        "账单资料审核中"
                    )
                    ActivityUtils.startActivity(AuditingActivity::class.java)
                }

                2 -> {
                    // A money value of 500 shows the under-1000 toast, 0 or less shows the
                    // no-limit toast, and 1000 or more opens the borrow screen.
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

                3 -> {
                    showToast("资料审核失败")
                }
            }
        }
        vm.mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemClickListener
            val bundle = Bundle()
            // The tapped record is turned into JSON and stored under the key "item" for the
            // details screen.
            bundle.putString("item", GsonUtils.toJson(adapter.data[position]))
            ActivityUtils.startActivity(bundle, BorrowRepayDetailsActivity::class.java)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again resets the status bar and reloads page data, while hiding it
        // does nothing.
        if (!hidden) {
            initStatusBar()
            vm.refreshPageData()
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.color_f2f4f8)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun needBus(): Boolean {
        return true
    }

    @Subscribe
    fun receiveEvent(event: BaseEvent) {
        // Only RefreshHomeAEvent is acted on, and it reloads content through getContent rather
        // than the full page refresh, so other BaseEvent types are ignored.
        if (event is RefreshHomeAEvent) {
            vm.getContent()
        }
    }
}
