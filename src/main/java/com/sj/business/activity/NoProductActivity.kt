/*
 * Fallback page offering two actions: save a bundled QR code image to the photo album, or copy an
 * account name and open a messaging app. Page entry, both buttons and back presses each send a
 * tracking event through the view model's recordPoint, all under the same page key.
 */
package com.sj.business.activity

import android.graphics.Bitmap
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.sj.business.R
import com.sj.business.databinding.ActivityNoProductBinding
import com.sj.business.vm.NoProductViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 产品缺省页面
 */
@AndroidEntryPoint
class NoProductActivity : Hilt_NoProductActivity<ActivityNoProductBinding>() {

    /**
     * Used here only to send tracking points; viewModels() creates it lazily and keeps it across
     * configuration changes.
     */
    private val viewModel: NoProductViewModel by viewModels()

    override fun getLayout() = R.layout.activity_no_product

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_no_product

    override fun initView() {
        mBinding.aivBackNoProduct.click {
            onBackPressed()
        }
        mBinding.stvSaveNoProduct.click {
            viewModel.recordPoint("saveQRcode", "Applypage_null", "点击产品缺省页面保存到相册")
            // Launched in lifecycleScope so the save is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                // 在 IO 线程中加载二维码图片并保存到相册
                flow {
                    // submit().get() blocks until Glide decodes the resource, which is why the
                    // flow runs on Dispatchers.IO; a null result from save2Album is treated as
                    // failure below.
                    emit(ImageUtils.save2Album(
                        Glide.with(Utils.getApp().applicationContext).asBitmap()
                            .load(R.mipmap.icon_wx_qr_code).submit()
                            .get(), Bitmap.CompressFormat.PNG
                    ))
                }.catch {
                    // Catches exceptions from loading or saving so they never reach the collector,
                    // and shows the same message as a null result.
                    showToast("保存失败,请稍后再试！")
                }.flowOn(Dispatchers.IO).collect {
                    if (it != null) {
                        showToast("二维码已保存到相册")
                    } else {
                        showToast("保存失败,请稍后再试！")
                    }
                }
            }
        }
        mBinding.stvCopyNoProduct.click {
            viewModel.recordPoint("copyofficial", "Applypage_null", "点击产品缺省页面复制公众号")
            // Only when that package is installed does it toast, open the app and put the account
            // name on the clipboard; otherwise it only asks the user to install it.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("复制成功")
                AppUtils.launchApp("com.tencent.mm")
                ClipboardUtils.copyText("示例服务号")
            } else {
                showToast("请先安装微信")
            }
        }

    }

    override fun initData() {
        viewModel.recordPoint("pageUv", "Applypage_null", "进入产品缺省页面")
    }

    override fun initViewModel() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Recorded after super, so both the back icon and the system back key log the close.
        viewModel.recordPoint("close", "Applypage_null", "关闭产品缺省页面")
    }
}
