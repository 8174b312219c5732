/*
 * Shows the result page after an application is submitted, where the user can save a bundled
 * QR-code image to the photo album or copy a fixed account name and open another app. Page entry,
 * exit and each button press are reported through viewModel.recordPoint with an event key, the
 * page key "Resultpage" and a description. Saving builds a cold flow that Glide loads and
 * ImageUtils writes on Dispatchers.IO, and lifecycleScope collects it to pick the toast.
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
import com.sj.business.databinding.ActivityApplyResultCBinding
import com.sj.business.vm.ApplyResultViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class ApplyResultCActivity : Hilt_ApplyResultCActivity<ActivityApplyResultCBinding>() {

    private val viewModel: ApplyResultViewModel by viewModels()

    override fun initViewModel() {

    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

    override fun setImmersionBarColor() = R.color.color_f2f4f8

    override fun setImmersionNavigationBarColor() = R.color.color_f2f4f8

    override fun setImmersionBaMarginId() = R.id.cl_container_title_apply_result_c

    override fun getLayout() = R.layout.activity_apply_result_c

    override fun initView() {
        mBinding.aivBackApplyResultC.click {
            onBackPressed()
        }
        // Glide's submit().get() blocks until the bitmap is decoded, which is why the flow is
        // shifted to Dispatchers.IO by flowOn below.
        mBinding.stvSaveApplyResultC.click {
            viewModel.recordPoint("saveQRcode", "Resultpage", "申请结果页面点击保存二维码")
            lifecycleScope.launch {
                // Load the QR code bitmap and save it to the album off the main thread
                val flow = flow<File?> {
                    val bitmap = Glide.with(Utils.getApp().applicationContext)
                        .asBitmap()
                        .load(R.mipmap.icon_wx_qr_code)
                        .submit()
                        .get()
                    emit(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG))
                }.catch {
                    showToast("保存失败,请稍后再试！")
                }
                flow.flowOn(Dispatchers.IO)
                    .collect {
                        // save2Album returns a File on success and null when writing fails, so
                        // null gets the same failure message as an exception.
                        if (null != it) {
                            showToast("二维码已保存到相册")
                        } else {
                            showToast("保存失败,请稍后再试！")
                        }
                    }
            }
        }
        mBinding.stvCopyApplyResultC.click {
            viewModel.recordPoint("copyofficial", "Resultpage", "申请结果页面点击复制公众号")
            // The text is copied only when the com.tencent.mm package is installed; otherwise only
            // a toast is shown.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("复制成功")
                AppUtils.launchApp("com.tencent.mm")
                ClipboardUtils.copyText("示例服务号")
            } else showToast("请先安装微信")

        }
    }

    override fun initData() {
        viewModel.recordPoint("pageUv", "Resultpage", "进入申请结果页面")
    }


    /**
     * The back arrow above calls this method too, so tapping it also records the "return" event
     * after the activity is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.recordPoint("return", "Resultpage", "关闭申请结果页面")
    }
}
