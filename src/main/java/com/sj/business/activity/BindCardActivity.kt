package com.sj.business.activity

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.nanchen.bankcardutil.BankInfoUtil
import com.sj.business.R
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.databinding.ActivityBindCardBinding
import com.sj.business.ext.textStr
import com.sj.business.utils.BankEnum
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.BindCardViewModel
import com.sj.business.widget.SelectBankDialog
import com.sj.ylw.ext.CustomTextWatcher
import com.sj.ylw.ext.click
import com.sj.ylw.ext.observe
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for binding a bank card. As the user types a card number it is matched to a bank name,
 * and a phone number with a 4-digit code is requested through the view model; submit runs local
 * checks in order and only then calls vm.bindCard.
 */
@AndroidEntryPoint
class BindCardActivity : Hilt_BindCardActivity<ActivityBindCardBinding>() {

    /**
     * Re-evaluates the send-code button on every phone edit; it is attached to the field in
     * initView.
     */
    private val phoneWatcher = CustomTextWatcher({ setSendCodeStatus() })

    /**
     * Re-matches the bank name on every edit of the card number.
     */
    private val bankNumWatcher = CustomTextWatcher({ matchBankName() })

    private val vm: BindCardViewModel by viewModels()

    override fun setImmersionBarColor() = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont() = true

    override fun setImmersionBaMarginId() = R.id.cl_container_title_bind_card

    override fun getLayout() = R.layout.activity_bind_card

    /**
     * Enables the code button only when the phone field has exactly 11 characters and no countdown
     * is running (value at or below 0); it never disables the button, since that is left to the
     * countdown and send-success observers. Focus then moves to the code field so the user can
     * type the code next.
     */
    private fun setSendCodeStatus() {
        if (mBinding.aetPhoneNumBindCard.textStr.length == 11) {
            // countDown must already hold a value before the first phone edit, since it is
            // unwrapped with !!.
            if (vm.countDown.value!! <= 0) {
                mBinding.atvGetCodeBindCard.isEnabled = true
                mBinding.aetCodeBindCard.requestFocus()
            }
        }
    }

    /**
     * Looks up the bank only once at least 10 characters are typed; for example, 9 digits clear
     * the bank name and restore the hint, while 10 digits query BankInfoUtil.
     */
    private fun matchBankName() {
        val num = mBinding.aetBankNumBindCard.text
        val length = num?.length ?: 0
        if (length >= 10) {
            BankInfoUtil(mBinding.aetBankNumBindCard.textStr).bankName.let {
                // A lookup result of "未知" is shown as empty text, so submit later rejects it as an
                // unrecognised bank.
                mBinding.atvBankTypeBindCard.text = if (it != "未知") it else ""
            }
        } else {
            mBinding.atvBankTypeBindCard.text = ""
            mBinding.atvBankTypeBindCard.hint = getString(R.string.str_which_bank_hint_tips)
        }
    }

    override fun initView() {
        mBinding.aivBackBindCard.click { finish() }
        // A transparent highlight keeps the clickable agreement spans from flashing a background
        // when tapped.
        mBinding.atvAgreementTipsBindCard.highlightColor = ColorUtils.getColor(R.color.transport)
        mBinding.atvBindCardTipsBindCard.click {
            // The keyboard is hidden first so it does not sit over the bank list popup.
            KeyboardUtils.hideSoftInput(this)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(SelectBankDialog(this))
                .show()
        }
        phoneWatcher.observe(mBinding.aetPhoneNumBindCard)
        bankNumWatcher.observe(mBinding.aetBankNumBindCard)
        // The phone is checked again here because the watcher only counts its length, not its
        // format.
        mBinding.atvGetCodeBindCard.click {
            // 发送验证码前要做空校验和手机号校验
            if (mBinding.aetPhoneNumBindCard.textStr.isEmpty()) {
                showToast("请输入手机号")
                return@click
            }
            if (!RegexUtils.isMobileExact(mBinding.aetPhoneNumBindCard.textStr)) {
                showToast("请输入正确手机号")
                return@click
            }
            vm.getCode(mBinding.aetPhoneNumBindCard.textStr)
        }
        // Checks run in a fixed order, and each failure shows one toast and stops; only when all
        // of them pass is bindCard called with the card number, bank name and phone.
        mBinding.stvSubmitBindCard.click {
            if (mBinding.aetBankNumBindCard.textStr.isEmpty()) {
                showToast("请输入银行卡号")
                return@click
            }
            if (mBinding.atvBankTypeBindCard.textStr.isEmpty()) {
                showToast("未识别到银行卡所属银行")
                return@click
            }

            // 判断是否可以使用该银行
            val hasBank = BankEnum().getBankList(this).any {
                TextUtils.equals(
                    it.name,
                    mBinding.atvBankTypeBindCard.textStr
                )
            }
            if (hasBank.not()) {
                showToast("暂不支持该银行")
                return@click
            }

            // 判断现在绑定的银行是否以前已经绑定过
            val hasBind = MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)?.content
                ?.takeIf { it.isNotEmpty() }?.run {
                GsonUtils.fromJson(this, FaceAHomeBean::class.java)?.bankList?.any {
                    TextUtils.equals(mBinding.aetBankNumBindCard.textStr, it.bankCard)
                }
            } ?: false

            if (hasBind) {
                showToast("已经绑定过该银行卡")
                return@click
            }

            if (mBinding.aetPhoneNumBindCard.textStr.isEmpty()) {
                showToast("请输入手机号")
                return@click
            }
            if (!RegexUtils.isMobileExact(mBinding.aetPhoneNumBindCard.textStr)) {
                showToast("请输入正确手机号")
                return@click
            }
            if (mBinding.aetCodeBindCard.textStr.isEmpty()) {
                showToast("请输入验证码")
                return@click
            }
            // The code must be exactly 4 characters, so "123" or "12345" is rejected before any
            // request.
            if (mBinding.aetCodeBindCard.textStr.length != 4) {
                showToast("验证码错误")
                return@click
            }

            // 检查是否同意了协议
            val agreements = vm.agreements.value
            // The checkbox is required only when agreements were loaded; with a null or empty
            // list, submit skips this check.
            if (!agreements.isNullOrEmpty() && !mBinding.cbAgreementBindCard.isChecked) {
                showToast("请先阅读并同意协议")
                return@click
            }

            vm.bindCard(
                mBinding.aetBankNumBindCard.textStr,
                mBinding.atvBankTypeBindCard.textStr,
                mBinding.aetPhoneNumBindCard.textStr
            )
        }
    }

    override fun initData() {
        // Agreements load here, and the observer below builds the tip text when they arrive.
        vm.loadAgreements()
        vm.agreements.observe(this) { agreements ->
            if (!agreements.isNullOrEmpty()) {
                mBinding.groupAgreementBindCard.visible()
                // Builds "我已阅读并同意" followed by each agreement name as its own clickable span; a
                // null name appends empty text.
                val sb = SpanUtils.with(mBinding.atvAgreementTipsBindCard)
                sb.append("我已阅读并同意")
                agreements.forEach { bean ->
                    sb.append(bean?.agreementName ?: "")
                        .setClickSpan(object :
                            ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Agreements without a link do nothing when tapped.
                                bean?.agreementLink?.let {
                                    YqhUtils.goAgreementWebView(
                                        bean.agreementName ?: "",
                                        it
                                    )
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Drops the default underline and uses the orange color for each
                                // link.
                                ds.isUnderlineText = false
                                ds.color =
                                    ColorUtils.getColor(R.color.color_ed8401)
                            }
                        })
                }
                sb.create()
            }
        }
    }

    override fun initViewModel() {
        // The countdown drives the button: 0 resets the label and re-enables it only for an
        // 11-character phone, positive values disable it and show the remaining seconds, and -1
        // leaves it untouched.
        with(vm.countDown) {
            observe(this@BindCardActivity) {
                when (it) {
                    0 -> {
                        mBinding.atvGetCodeBindCard.text = "获取验证码"
                        mBinding.atvGetCodeBindCard.isEnabled =
                            mBinding.aetPhoneNumBindCard.text.toString().length == 11
                    }
                    -1 -> {

                    }
                    else -> {
                        mBinding.atvGetCodeBindCard.isEnabled = false
                        mBinding.atvGetCodeBindCard.text = "${it}秒后重新获取"
                    }
                }
            }
        }
        // On a successful send the button is disabled at once, before the first countdown tick
        // arrives, and then the countdown starts.
        with(vm.sendCodeSuccess) {
            observe(this@BindCardActivity) {
                mBinding.atvGetCodeBindCard.isEnabled = false
                vm.codeCountDown()
                showToast("验证已发送,请查收")
            }
        }
    }
}
