/*
 * Lists online products and lets a radio group pick one of two orderings: type 1 when the apply
 * button is checked, and 2 otherwise. Changing the group bolds the chosen label, records a
 * tracking point and reloads the list. The view model's empty LiveData hides the group whenever it
 * is true. Tapping a row's apply button asks the view model for that product's protocols and
 * clears isFirstInit. From then on, every ON_RESUME reloads the list with the current type.
 */
package com.sj.business.activity

import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.sj.business.R
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.ActivityMoreProductBinding
import com.sj.business.vm.MoreProductViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreProductActivity : Hilt_MoreProductActivity<ActivityMoreProductBinding>(){

    private val viewModel: MoreProductViewModel by viewModels()

    /**
     * Stays true until the first apply tap. While it is true, ON_RESUME skips the reload, so the
     * first resume does not repeat the load that initData starts.
     */
    private var isFirstInit = true

    override fun getLayout(): Int = R.layout.activity_more_product

    override fun initView() {
        mBinding.mhMoreProduct.setColorSchemeResources(R.color.color_ed8401)
        mBinding.aivBackMoreProduct.click {
            finish()
        }
        // Registered here, so ON_RESUME events from this activity's lifecycle reach the observer
        // declared below.
        lifecycle.addObserver(lifecycleEventObserver)
        mBinding.rgMoreProduct.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rb_apply_more_product){
                mBinding.rbApplyMoreProduct.typeface = Typeface.DEFAULT_BOLD
                mBinding.rbRateMoreProduct.typeface = Typeface.DEFAULT
                viewModel.recordPoint("applyMost","MoreProductPage", "点击申请最多")
            }else{
                mBinding.rbApplyMoreProduct.typeface = Typeface.DEFAULT
                mBinding.rbRateMoreProduct.typeface = Typeface.DEFAULT_BOLD
                viewModel.recordPoint("interestrateLowest","MoreProductPage", "点击利率最低")
            }
            // Writes the newly checked ordering into type before the list is requested.
            getDataByType()
            viewModel.getOnlineProductList()
        }
    }

    override fun initData() {
        // This first request uses whatever type the view model starts with, because no radio
        // change has happened yet.
        viewModel.getOnlineProductList()
        viewModel.recordPoint("pageUv", "MoreProductPage","进入更多产品页面")
        // true hides the ordering group and false shows it again.
        viewModel.empty.observe(this) {
            if (it) mBinding.rgMoreProduct.gone()
            else mBinding.rgMoreProduct.visible()
        }
        mBinding.rvMoreProduct.adapter = viewModel.mAdapter
        viewModel.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.isFastClick()) return@setOnItemChildClickListener
            // Only the apply button inside a row reacts; taps on any other child view are ignored
            // here.
            if(view.id == R.id.stv_apply_item_product) {
                val item =  adapter.data[position] as ProductBean
                viewModel.getOnLineProtocols(item)
                // From now on, resuming this screen refreshes the list.
                isFirstInit = false
                viewModel.recordPoint("applynowButton", "MoreProductPage","更多产品页面列表点击立即申请")
            }
        }
    }

    override fun initViewModel() {
        mBinding.moreProductViewModel = this.viewModel
    }

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_more_product

    private fun getDataByType(){
        // For example, a checked apply button gives 1 and a checked rate button gives 2.
        viewModel.type.value = if (mBinding.rbApplyMoreProduct.isChecked)1 else 2
        viewModel.getOnlineProductList()
    }

    /**
     * Built when the activity is constructed, so it already exists when initView adds it as an
     * observer.
     */
    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isFirstInit) getDataByType()
            }
            else -> {}
        }
    }
}
