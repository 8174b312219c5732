/*
 * Builds the settings screen. initView wires the back and agreement taps and fills the version
 * label. initData asks the view model for the cache size, shows it in a label, and sends the
 * clear-cache, log-off and logout taps to one tips dialog, choosing the action by a string key.
 * Tapping the version label starts a version check.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.sj.business.R
import com.sj.business.databinding.ActivitySettingBinding
import com.sj.business.vm.SettingViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {

    override fun setImmersionNavigationBarColor() = R.color.color_f2f4f8

    override fun setImmersionBarColor() = R.color.color_f2f4f8

    override fun setImmersionBaMarginId() = R.id.cl_container_title_setting

    override fun setImmersionBarDarkFont() = true

    override fun getLayout() = R.layout.activity_setting

    private val vm: SettingViewModel by viewModels()

    override fun initView() {
        mBinding.apply {
            aivBackSetting.click {
                finish()
            }
            clMineAgreementSetting.click {
                ActivityUtils.startActivity(MineAgreementActivity::class.java)
            }
            atvVersionSetting.text = getString(R.string.str_version, AppUtils.getAppVersionName())
        }
    }

    override fun initData() {
        mBinding.apply {
            // The size arrives asynchronously through cacheSize, and the clear-cache check below
            // reads it back from the label text.
            vm.getCache()
            // Bound to the activity's lifecycle, so label updates stop once the screen is
            // destroyed.
            vm.cacheSize.observe(this@SettingActivity) {
                atvCacheSetting.text = it
            }

            atvClearCacheSetting.click {
                // A size shown as "0.00..." means there is nothing to clear
                if (atvCacheSetting.text.startsWith("0.00")) {
                    showToast("没有可清理的缓存")
                    return@click
                }
                // Each key passed here must be one that showTipsDialog recognises.
                vm.showTipsDialog(this@SettingActivity, "cache")
            }

            clLogOffSetting.click {
                vm.showTipsDialog(this@SettingActivity, "logOff")
            }

            clLoginOutSetting.click {
                vm.showTipsDialog(this@SettingActivity, "loginOut")
            }

            atvVersionSetting.click {
                vm.checkVersion()
            }
        }
    }

    override fun initViewModel() = registerLoading(vm)

}
