/*
 * Shows a bottom popup with a repayment amount and term, preselects a bank card and hands off to
 * the SMS confirmation popup. The default card is the first entry of the FaceAHomeBean parsed from
 * the MMKV-cached FaceABean. Its name, last four card digits and a BankEnum icon fill the bank
 * row. Tapping the payment-type row opens SelectBankCardDialog with the current selectBankCardId,
 * and the chosen card comes back as a BankCardEvent over EventBus, which updates the id, label and
 * icon. The popup registers with the default bus in onCreate and unregisters in onDismiss, so it
 * only gets events while it is open.
 */
package com.sj.business.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.sj.business.R
import com.sj.business.event.BankCardEvent
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.utils.BankEnum
import com.sj.business.utils.MMKVUtils
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.ext.click
import com.sj.ylw.ext.invisible
import com.sj.ylw.ext.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RepayDialog(context: Context) : BottomPopupView(context) {

    /**
     * Kept as fields, unlike the other views, because receiveEvent updates them after onCreate.
     */
    private var atvBank: TextView? = null
    private var aivBank: ImageView? = null
    private var money: String = ""
    private var term: String = ""
    /**
     * Replaced by the first cached card's id in onCreate and by each BankCardEvent, and passed to
     * SelectBankCardDialog as the current selection.
     */
    private var selectBankCardId = 1

    /**
     * Supplies the amount and term text, which the primary constructor leaves empty.
     */
    constructor(context: Context, money: String, term: String) : this(context) {
        this.money = money
        this.term = term
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_repay
    }

    override fun onCreate() {
        super.onCreate()
        // Must be registered before SelectBankCardDialog posts its BankCardEvent, or the pick will
        // not reach this popup.
        EventBus.getDefault().register(this)
        val aivClose = findViewById<ImageView>(R.id.aiv_close_dialog_repay)
        aivClose.setOnClickListener {
            dismiss()
        }
        val stvConfirm = findViewById<TextView>(R.id.stv_confirm_repay)
        val atvMoney = findViewById<TextView>(R.id.atv_money_dialog_repay)
        val atvTerm = findViewById<TextView>(R.id.atv_term_dialog_repay)
        atvBank = findViewById(R.id.atv_bank_dialog_repay)
        val atvPayType = findViewById<TextView>(R.id.atv_pay_type_str_dialog_repay)
        aivBank = findViewById(R.id.aiv_bank_dialog_repay)
        atvMoney.text = money
        atvTerm.text = term
        val faceABean =
            MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)
        // Each step is checked for null or emptiness, so a missing cache, blank content or empty
        // card list leaves the bank row as laid out and the id unchanged.
        faceABean?.content?.let { content ->
            if (content.isNotEmpty()) {
                val faceAHomeBean =
                    GsonUtils.fromJson(content, FaceAHomeBean::class.java)
                if (faceAHomeBean != null) {
                    faceAHomeBean.bankList?.let { lst ->
                        if (lst.isNotEmpty()) {
                            val first = faceAHomeBean.bankList?.get(0)
                            if (first != null) {
                                selectBankCardId = first.bankCardId
                            }
                            //设置默认选择银行卡
                            val bankInfo =
                                "${first?.bankName} (${
                                    first?.bankCard?.let { it.takeLast(4) }
                                })"
                            atvBank?.text = bankInfo
                            val bankEnum = BankEnum()
                            val bankIcoByName =
                                bankEnum.getBankIcoByName(context, first?.bankName)
                            // A result of 0 is treated as having no icon, so the image is hidden
                            // instead of loaded through Glide.
                            if (bankIcoByName != 0) {
                                aivBank?.let { iv ->
                                    val options = RequestOptions()
                                    Glide.with(iv.context).load(bankIcoByName).apply(options)
                                        .into(iv)
                                }
                                aivBank?.visible()
                            } else {
                                aivBank?.invisible()
                            }
                        }
                    }
                }
            }
        }
        stvConfirm.click {
            // This popup is dismissed before the confirmation opens, so only one shows at a time.
            // The confirmation ignores outside touches and back presses and closes only through
            // its own buttons.
            dismiss()
            XPopup.Builder(this@RepayDialog.context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(RepayConfirmDialog(this@RepayDialog.context))
                .show()
        }

        atvPayType.click {
            XPopup.Builder(this@RepayDialog.context)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SelectBankCardDialog(this@RepayDialog.context, selectBankCardId,false))
                .show()
        }


    }

    /**
     * Receives every BaseEvent posted to the default bus. Only BankCardEvent is handled and other
     * events are ignored.
     */
    @Subscribe
    fun receiveEvent(event: BaseEvent) {
        when (event) {
            is BankCardEvent -> {
                selectBankCardId = event.id //选择银行卡ID
                // Uses the same label format as the default card, the name plus the last four
                // digits of the card.
                atvBank?.text = "${event.name} (${
                    event.card.takeLast(4)
                })"
                val bankEnum = BankEnum()
                val bankIcoByName =
                    bankEnum.getBankIcoByName(context, event.name)
                if (bankIcoByName != 0) {
                    aivBank?.let { iv ->
                        val options = RequestOptions()
                        Glide.with(iv.context).load(bankIcoByName).apply(options)
                            .into(iv)
                    }
                    aivBank?.visible()
                } else {
                    aivBank?.invisible()
                }
                // The text colour changes only after a user's pick, not for the default card set
                // in onCreate.
                atvBank?.setTextColor(ColorUtils.getColor(R.color.color_90black))
            }
            else -> {}
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in onCreate so the bus keeps no reference to the dismissed
        // popup.
        EventBus.getDefault().unregister(this)
    }
}
