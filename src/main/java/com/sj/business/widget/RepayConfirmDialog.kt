/*
 * Shows a centred SMS-verification popup that confirms a repayment. On creation it starts a resend
 * countdown and reads the cached FaceABean from MMKV. It parses that bean's JSON content into a
 * FaceAHomeBean and puts the first bank card's reserved phone, formatted by YqhUtils, into the
 * message. Confirm checks the typed code's length, and cancel hides the keyboard and dismisses.
 * Tapping the countdown label starts the countdown again, which users can only do once the label
 * is re-enabled at zero.
 */
package com.sj.business.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.sj.business.R
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RepayConfirmDialog(
    context: Context,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_repay_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val atvCancel = findViewById<TextView>(R.id.atv_cancel_dialog_sms_code)
        val atvConfirm = findViewById<TextView>(R.id.atv_sure_dialog_sms_code)
        val atvContent = findViewById<TextView>(R.id.atv_title_dialog_sms_code)
        val atvCountDown = findViewById<TextView>(R.id.atv_count_down_dialog_sms_code)
        val setCode = findViewById<EditText>(R.id.set_dialog_sms_code)

        // The label shows 60 at once because the flow in sendCode waits one second before it emits
        // its first value, 59.
        atvCountDown.text =
            context.getString(R.string.str_get_code_count_down, "60")
        sendCode(atvCountDown)

        // Stays empty when nothing is cached or the card list is empty, and only the first card's
        // bankPhone is ever used.
        var phone = ""
        val faceABean =
            MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)
        val faceAHomeBean = GsonUtils.fromJson(faceABean?.content, FaceAHomeBean::class.java)
        val bankList = faceAHomeBean?.bankList
        if (bankList?.isNotEmpty() == true) {
            bankList.firstOrNull()?.let { phone = it.bankPhone.toString() }
        }

        atvContent.text =
            "我们已向您的银行卡预留手机号${YqhUtils.formatPhone(phone)}发送了一条短信验证码，请注意查收"

        atvCancel.click {
            KeyboardUtils.hideSoftInput(setCode)
            dismiss()
        }

        atvConfirm.click {
            // Empty input and any length other than four both show the same prompt. Only a
            // four-character code dismisses the popup, after which a code-error toast is shown and
            // the keyboard is hidden.
            when {
                setCode.text.isEmpty() -> {
                    showToast("请输入完整验证码")
                }
                setCode.text.length == 4 -> {
                    dismiss()
                    showToast("验证码错误")
                    KeyboardUtils.hideSoftInput(setCode)
                }
                else -> {
                    showToast("请输入完整验证码")
                }
            }
        }

        atvCountDown.click {
            sendCode(atvCountDown)
        }

    }

    /**
     * Emits 59 down to 0, each value after a one-second delay. Above zero the label is disabled
     * and shows the seconds left, and at zero it is re-enabled with the resend text and colour.
     * The coroutine runs in lifecycleScope, so it is cancelled when the popup's lifecycle is
     * destroyed.
     */
    private fun sendCode(tv: TextView) {
        lifecycleScope.launch {
            (59 downTo 0).asFlow()
                .onEach { delay(1000) }
                .collect {
                    if (it > 0) {
                        //倒计时
                        tv.isEnabled = false
                        "${it}秒后重新获取".also { countDown -> tv.text = countDown }
                        tv.setTextColor(ColorUtils.getColor(R.color.color_ffe2c0))
                    } else {
                        //倒计时逻辑执行完毕
                        tv.isEnabled = true
                        "重新获取".also { again ->
                            tv.text = again
                            tv.setTextColor(ColorUtils.getColor(R.color.color_ed8401))
                        }
                    }
                }
        }
    }
}
