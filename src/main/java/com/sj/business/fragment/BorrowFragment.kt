/*
 * Shows a sortable product list that reloads when the sort toggle changes, when the fragment is
 * shown again, and on resume after an apply click. Each reload writes the checked radio button
 * into viewModel.type and then calls getOnlineProductList, so the view model reads the sort from
 * that shared value. isFirstInit starts true and only an apply click clears it.
 */
package com.sj.business.fragment

import android.graphics.Typeface
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.gyf.immersionbar.ImmersionBar
import com.sj.business.R
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.FragmentBorrowBinding
import com.sj.business.vm.BorrowViewModel
import com.sj.ylw.ext.isFastClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BorrowFragment : Hilt_BorrowFragment<FragmentBorrowBinding>() {
    private val viewModel by viewModels<BorrowViewModel>()
    private var isFirstInit = true
    override fun getLayout(): Int {
        return R.layout.fragment_borrow
    }

    override fun initView() {
        // Registering here makes the ON_RESUME reload follow this fragment's lifecycle.
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.mhFragmentBorrow.setColorSchemeResources(R.color.color_ed8401)
        // Any checked change other than the apply button takes the else branch and bolds the rate
        // button.
        mBinding.rgFragmentBorrow.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_apply_fragment_borrow) {
                mBinding.rbApplyFragmentBorrow.typeface = Typeface.DEFAULT_BOLD
                mBinding.rbRateFragmentBorrow.typeface = Typeface.DEFAULT
                viewModel.recordPoint("applyMost", "Borrowpage", "点击申请最多")
            } else {
                mBinding.rbApplyFragmentBorrow.typeface = Typeface.DEFAULT
                mBinding.rbRateFragmentBorrow.typeface = Typeface.DEFAULT_BOLD
                viewModel.recordPoint("interestrateLowest", "Borrowpage", "点击利率最低")
            }
            // By this point isChecked already reflects the new choice, so getDataByType reads the
            // right type.
            getDataByType()
            viewModel.recordPoint("pageUv", "Borrowpage", "借钱Tab列表数据展示")
        }
    }

    override fun initData() {
        // The adapter belongs to the view model, so results land in it even though it is attached
        // after the request.
        getDataByType()
        mBinding.rvFragmentBorrow.adapter = viewModel.mAdapter
        viewModel.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemChildClickListener
            if (view.id == R.id.stv_apply_item_product) {
                // Clearing the flag turns on the reload in the resume observer.
                isFirstInit = false
                // The cast assumes every adapter item is a ProductBean.
                val item = adapter.data[position] as ProductBean
                viewModel.getOnLineProtocols(item)
                viewModel.recordPoint("applynowButton", "Borrowpage", "借钱Tab列表点击立即申请")
            }
        }
    }

    override fun initViewModel() {
        mBinding.borrowViewModel = viewModel
    }

    // Reloads the list when the visible page resumes after an apply click
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The isHidden check skips reloads while another tab covers this one.
                if (!isFirstInit && !isHidden) {
                    getDataByType()
                    viewModel.recordPoint("pageUv", "Borrowpage", "借钱Tab列表数据展示")
                }
            }
            else -> {}
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Status bar colors are reapplied each time the fragment becomes visible.
            initStatusBar()
            getDataByType()
            viewModel.recordPoint("pageUv", "Borrowpage", "借钱Tab列表数据展示")
        }
    }

    private fun initStatusBar() {
        ImmersionBar.with(this, false).statusBarColor(R.color.color_f2f4f8).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
    }

    // Type 1 sorts by most applied, type 2 by lowest rate
    private fun getDataByType() {
        // For example, with the apply button checked the type is 1, and with the rate button
        // checked it is 2.
        viewModel.type.value = if (mBinding.rbApplyFragmentBorrow.isChecked) 1 else 2
        viewModel.getOnlineProductList()
    }
}
