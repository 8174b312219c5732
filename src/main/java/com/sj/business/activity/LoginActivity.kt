/*
 * Runs the phone-number login screen: the user requests an SMS code, ticks the agreement box, and
 * submits the number, code and an OAID through LoginViewModel. One text watcher on both input
 * fields re-checks after each edit whether the get-code and login buttons may be enabled. The view
 * model's codeCountDown value drives the get-code button's label and enabled state, and
 * codeSendSuccess starts that countdown after a send succeeds. Tracking events are recorded on
 * page entry and on each login tap.
 */
package com.sj.business.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.sj.business.R
import com.sj.business.databinding.ActivityLoginBinding
import com.sj.business.ext.getTextStr
import com.sj.business.ext.mToString
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.LoginViewModel
import com.sj.ylw.ext.CustomTextWatcher
import com.sj.ylw.ext.observe
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.click

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    private val vm by viewModels<LoginViewModel>()

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    /**
     * Passed to observe for both fields, so an edit to either one re-checks both buttons.
     */
    private val watcher = CustomTextWatcher({
        updateGetCodeEnabled()
        updateLoginEnabled()
    })

    override fun initView() {
        // A transparent highlight stops a tapped agreement link from showing a coloured
        // background.
        mBinding.atvAgreementTipsLogin.highlightColor = ColorUtils.getColor(R.color.transport)

        mBinding.aivCloseLogin.click {
            finish()
        }

        observe(
            watcher,
            mBinding.aetPhoneNumLogin,
            mBinding.aetCodeLogin,
        )
        DeviceIdentifier.register(Utils.getApp())
    }

    override fun initData() {
        val span = SpanUtils.with(mBinding.atvAgreementTipsLogin).append("我已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(R.color.color_777777))
        // If getAgreements returns null, no links are added and only the grey prefix is shown.
        YqhUtils.getAgreements()?.forEach {
            span.append(it.agreementName.toString()).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    YqhUtils.goAgreementWebView(it.agreementName ?: "", it.agreementLink ?: "", false)
                }

                // Each agreement name is drawn in orange without an underline, so it looks like a
                // link.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ColorUtils.getColor(R.color.color_ed8401)
                }
            })
        }
        // The styled text reaches the TextView only when create is called, after all agreements
        // have been appended.
        span.create()

        mBinding.atvGetCodeLogin.click {
            // An empty number gets its own message before the format check runs.
            if (mBinding.aetPhoneNumLogin.getTextStr().isEmpty()) {
                showToast("请输入手机号")
                return@click
            }
            if (!RegexUtils.isMobileExact(mBinding.aetPhoneNumLogin.getTextStr())) {
                showToast("请输入正确手机号")
                return@click
            }
            vm.getSmsCode(mBinding.aetPhoneNumLogin.getTextStr())
        }

        mBinding.stvLoginLogin.click {
            if (mBinding.cbAgreementLogin.isChecked) {
                vm.recordPoint("loginButton", "Loginpage", "点击登录按钮")
                // The OAID falls back to an empty string when it is unsupported or the lookup
                // throws, so login still goes ahead.
                val oaid = try {
                    if (DeviceID.supportedOAID(this)) DeviceIdentifier.getOAID(this) else ""
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    ""
                }
                vm.login(mBinding.aetPhoneNumLogin.getTextStr(), mBinding.aetCodeLogin.getTextStr(), oaid)
            } else {
                vm.recordPoint("noagreementTips", "Loginpage", "未勾选协议提示")
                showToast("请先阅读并同意协议")
            }
        }
        // Records the page-entry event once each time initData runs.
        vm.recordPoint("pageUv", "Loginpage", "进入登录页面")
    }

    override fun initViewModel() {
        registerLoading(vm)
        vm.codeCountDown.observe(this) {
            when (it) {
                // 0 means no countdown is running, so the label is reset and the button is enabled
                // only for an 11-character number.
                0 -> {
                    mBinding.atvGetCodeLogin.text = "获取验证码"
                    mBinding.atvGetCodeLogin.isEnabled =
                        mBinding.aetPhoneNumLogin.getTextStr().length == 11
                }

                // -1 leaves the button untouched
                -1 -> {
                }

                else -> {
                    // Any other value is the remaining count, e.g. 59 shows the count-down string
                    // formatted with "59".
                    mBinding.atvGetCodeLogin.isEnabled = false
                    mBinding.atvGetCodeLogin.text =
                        getString(R.string.str_get_code_count_down, it.mToString())
                }
            }
        }
        vm.codeSendSuccess.observe(this) {
            if (it) {
                // Disabling the button before the countdown starts blocks a second tap in the
                // meantime.
                mBinding.atvGetCodeLogin.isEnabled = false
                vm.codeCount()
                showToast("验证码已发送，请查收")
            }
        }
    }

    private fun updateGetCodeEnabled() {
        if (mBinding.aetPhoneNumLogin.getTextStr().length == 11) {
            // Values of 0 or below mean no countdown is active, so the button may be re-enabled.
            if (vm.codeCountDown.value!! <= 0) {
                mBinding.atvGetCodeLogin.isEnabled = true
            }
        }
    }

    private fun updateLoginEnabled() {
        // Login is enabled only for an 11-character number and a 4-character code; typing the 4th
        // code digit also hides the keyboard.
        if (mBinding.aetPhoneNumLogin.getTextStr().length == 11 && mBinding.aetCodeLogin.getTextStr().length == 4) {
            mBinding.stvLoginLogin.isEnabled = true
            KeyboardUtils.hideSoftInput(this)
        } else {
            mBinding.stvLoginLogin.isEnabled = false
        }
    }

    override fun setImmersionBarDarkFont(): Boolean {//状态栏是否黑色字体
        return true
    }
}
