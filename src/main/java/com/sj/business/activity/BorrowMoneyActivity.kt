/*
 * Drives a loan application screen where the user enters or picks an amount, chooses a 3, 6 or 12
 * month term and a receiving bank card. Amount and term changes go to the view model's
 * repaymentCalculate, and its repayPlanList feeds both the first-installment tip and the plan
 * dialog. faceABean, observed after getContent, supplies borrowTime, the used part of the limit
 * and the last saved card. A card picked in the dialog comes back as a BankCardEvent. Submit
 * validates the form, appends a request to the view model's mBean and saves the bean as JSON.
 */
package com.sj.business.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.databinding.ActivityBorrowMoneyBinding
import com.sj.business.event.BankCardEvent
import com.sj.business.event.RefreshBorrowMoneyEvent
import com.sj.business.ext.getTextStr
import com.sj.business.utils.LoanUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.BorrowMoneyViewModel
import com.sj.business.widget.RepayPlanDialog
import com.sj.business.widget.SelectBankCardDialog
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.ext.CustomTextWatcher
import com.sj.ylw.ext.click
import com.sj.ylw.ext.invisible
import com.sj.ylw.ext.observe
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class BorrowMoneyActivity :
    Hilt_BorrowMoneyActivity<ActivityBorrowMoneyBinding>() {
    /**
     * Runs on each change of the amount text. A non-empty field is recalculated with the current
     * term and borrowTime. An empty field resets the tip to 0.00 so the previous installment does
     * not stay on screen.
     */
    private val etMoneyWatcher = CustomTextWatcher({
        if (mBinding.aetMoneyBorrowMoney.getTextStr().isNotEmpty()) {
            vm.repaymentCalculate(it.toString(), getTerm(), borrowTime)
        } else {
            showFirstRepayment("0.00")
        }
    })

    override fun setImmersionBaMarginId(): Int {
        return R.id.cl_container_title_borrow_money
    }

    override fun getLayout(): Int {
        return R.layout.activity_borrow_money
    }

    /**
     * Activity-scoped view model that holds the repayment plan, the agreements, the saved bean
     * mBean and faceABean, all of which the methods below read.
     */
    private val vm: BorrowMoneyViewModel by viewModels()

    override fun needBus(): Boolean {
        return true
    }

    /**
     * Rebuilds the whole tip on each call: a grey label, then the amount in orange, then a fixed
     * suffix saying it includes installment interest. For example, showFirstRepayment("0.00")
     * shows the label followed by 0.00 and the suffix.
     */
    private fun showFirstRepayment(money: String) {
        SpanUtils.with(mBinding.atvPlanTypeTipsBorrowMoney)
            .append(getString(R.string.str_first_borrow))
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append(money)
            .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
            .append("(含分期利息)")
            .create()
    }

    /**
     * Total limit. surplusMoney starts equal to it, and initData lowers it by the sum of borrows
     * whose status is 1 or 2.
     */
    private val maxMoney = 200000
    private var surplusMoney = 200000
    /**
     * Starts as the current time and is replaced by faceABean's timestamp. Every repayment
     * calculation and borrow request is built with it.
     */
    private var borrowTime = TimeUtils.getNowMills()
    /**
     * The chosen card's id, handed to SelectBankCardDialog. It is set from the last saved card in
     * initData or from a BankCardEvent.
     */
    private var selectBankCardId = 1

    /**
     * Reads the term from the radio buttons. When neither the 3 nor the 6 button is checked, the
     * result is 12.
     */
    private fun getTerm(): Int {
        return when {
            mBinding.rbThreeBorrowMoney.isChecked -> 3
            mBinding.rbSixBorrowMoney.isChecked -> 6
            else -> 12
        }
    }

    override fun initView() {
        // Sets the color drawn behind an agreement span while it is pressed.
        mBinding.atvAgreementTipsBorrowMoney.highlightColor =
            ColorUtils.getColor(R.color.transport)
        mBinding.aivBackBorrowMoney.click {
            finish()
        }

        etMoneyWatcher.observe(mBinding.aetMoneyBorrowMoney)

        showFirstRepayment("0.00")

        mBinding.atvYearRateBorrowMoney.text =
            YqhUtils.formatPercent(LoanUtils.getYearRate(), 2)

        // Preset amounts. setSelection(5) places the cursor after the five digits of each preset.
        mBinding.stvOneWBorrowMoney.click {
            mBinding.aetMoneyBorrowMoney.setText("10000")
            mBinding.aetMoneyBorrowMoney.setSelection(5)
        }

        mBinding.stvTwoWBorrowMoney.click {
            mBinding.aetMoneyBorrowMoney.setText("20000")
            mBinding.aetMoneyBorrowMoney.setSelection(5)
        }

        mBinding.stvFiveWBorrowMoney.click {
            mBinding.aetMoneyBorrowMoney.setText("50000")
            mBinding.aetMoneyBorrowMoney.setSelection(5)
        }

        // Fills the field with the whole remaining limit and puts the cursor at its end. When the
        // limit is used up, a toast is shown as well.
        mBinding.atvAllBorrowBorrowMoney.click {
            if (surplusMoney <= 0) {
                showToast("您的额度已用完")
            }
            mBinding.aetMoneyBorrowMoney.setText(surplusMoney.toString())
            mBinding.aetMoneyBorrowMoney.setSelection(surplusMoney.toString().length)
        }

        // Hides the keyboard, then opens the card picker as a popup that dragging, an outside
        // touch and back cannot close. The BankCardEvent branch of receiveEvent applies the chosen
        // card.
        mBinding.atvReceiveTypeStrBorrowMoney.click {
            KeyboardUtils.hideSoftInput(this)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    SelectBankCardDialog(this, selectBankCardId)
                )
                .show()
        }

        // Uses the checked id directly to get the new term. Nothing is recalculated while the
        // amount field is empty.
        mBinding.rgMonthBorrowMoney.setOnCheckedChangeListener { _, checkedId ->
            val month = when (checkedId) {
                R.id.rb_three_borrow_money -> 3
                R.id.rb_six_borrow_money -> 6
                R.id.rb_twelve_borrow_money -> 12
                else -> 3
            }
            if (mBinding.aetMoneyBorrowMoney.getTextStr().isNotEmpty()) {
                vm.repaymentCalculate(
                    mBinding.aetMoneyBorrowMoney.getTextStr(),
                    month,
                    borrowTime
                )
            }
        }

        // The plan opens only when an amount is entered and the last calculation produced a
        // non-empty plan. Otherwise the tap does nothing after the keyboard is hidden.
        mBinding.atvRepaymentPlanStrBorrowMoney.click {
            KeyboardUtils.hideSoftInput(this)
            if (mBinding.aetMoneyBorrowMoney.getTextStr().isEmpty()) {
                showToast("借款金额不能为空")
                return@click
            }

            vm.repayPlanList.value?.takeIf { it.isNotEmpty() }?.let {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(
                        RepayPlanDialog(this, it)
                    )
                    .show()
            }
        }

        // Checks run in this order: empty amount, above the remaining limit (the field is then set
        // to the limit), below 1000, agreement unchecked, and a card label without ")". The label
        // only contains ")" after initData or receiveEvent formats a card as "name (last four)".
        mBinding.stvSubmitBorrowMoney.click {
            if (mBinding.aetMoneyBorrowMoney.getTextStr().isEmpty()) {
                showToast("借款金额不能为空")
                return@click
            }
            if (surplusMoney < mBinding.aetMoneyBorrowMoney.getTextStr().toInt()) {
                showToast("您的可借额度最高${surplusMoney}")
                mBinding.aetMoneyBorrowMoney.setText(surplusMoney.toString())
                mBinding.aetMoneyBorrowMoney.setSelection(surplusMoney.toString().length)
                return@click
            } else if (mBinding.aetMoneyBorrowMoney.getTextStr().toInt() < 1000) {
                showToast("最低借1000元")
                return@click
            }
            if (!mBinding.cbAgreementBorrowMoney.isChecked) {
                showToast("请先阅读并同意协议")
                return@click
            }
            if (!mBinding.atvBankNameBorrowMoney.getTextStr().contains(")")) {
                showToast("请选择收款方式")
                return@click
            }

            //此时生成借款申请
            val borrowRequest = with(mBinding) {
                // Builds the request from the field texts, the current term and borrowTime.
                vm.getBorrowRequest(
                    aetMoneyBorrowMoney.getTextStr(),
                    getTerm(),
                    atvBankNameBorrowMoney.getTextStr(),
                    atvYearRateBorrowMoney.getTextStr(),
                    borrowTime
                )
            }

            // Appends the request to the saved bean's borrow list. The whole bean is then passed
            // as JSON to saveContent, together with the request.
            vm.mBean.also {
                it?.borrowList?.add(borrowRequest)
            }.apply {
                vm.saveContent(GsonUtils.toJson(this), borrowRequest)
            }
        }
        // Normalizes the amount only when the reported keyboard height drops to 0 or below. This
        // means rounding and clamping happen after typing ends, not on every keystroke.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            if (it <= 0) {//为0代表键盘关闭了 此时做数据的处理
                checkInput();
            }
        }
    }

    /**
     * Parses the field as a Double and returns early when it is empty or the limit is 0. A value
     * that is not a multiple of 100 is rounded up to the next hundred, for example 1234 gives
     * maxCount 12 and 1300. The rounded value is replaced by surplusMoney if it is larger, or by
     * 1000 if it is smaller. A multiple of 100 is only clamped into the range 1000 to
     * surplusMoney.
     */
    private fun checkInput() {
        var money: Double? = null
        mBinding.aetMoneyBorrowMoney.text.toString().takeIf { it.isNotEmpty() }?.let {
            money = it.toDouble()
        }
        money?.let {
            if (surplusMoney == 0) {
                return
            }
            if (it % 100 > 0) {//不是100的倍数时向上取整
                // This local maxMoney is the rounded-up amount and hides the 200000 field inside
                // this block.
                val maxCount = (it / 100).toInt()
                val maxMoney = (maxCount + 1) * 100
                if (maxMoney > surplusMoney) {//不能大于剩余额度
                    showToast("最高可借${surplusMoney}元")
                    mBinding.aetMoneyBorrowMoney.setText(surplusMoney.toString())
                    mBinding.aetMoneyBorrowMoney.setSelection(surplusMoney.toString().length)
                    return
                } else if (maxMoney < 1000) {//不能小于1000
                    showToast("最低借1000元")
                    mBinding.aetMoneyBorrowMoney.setText(1000.toString())
                    // The cursor goes after the four digits of "1000".
                    mBinding.aetMoneyBorrowMoney.setSelection(4)
                } else {
                    // Builds the text by appending "00" to the count, for example count 13 gives
                    // "1300".
                    mBinding.aetMoneyBorrowMoney.setText("${((maxCount + 1).toString() + "00")}")
                    mBinding.aetMoneyBorrowMoney.setSelection("${((maxCount + 1).toString() + "00")}".length)
                    showToast("只能申请100的倍数")
                }
            } else if (it > surplusMoney) {//不能大于剩余额度
                showToast("最高可借${surplusMoney}元")
                mBinding.aetMoneyBorrowMoney.setText(surplusMoney.toString())
                mBinding.aetMoneyBorrowMoney.setSelection(surplusMoney.toString().length)
            } else if (it < 1000) {//不能小于1000
                showToast("最低借1000元")
                mBinding.aetMoneyBorrowMoney.setText(1000.toString())
                mBinding.aetMoneyBorrowMoney.setSelection(4)
            }
        }
    }

    override fun initData() {
        // getContent loads the saved data that later arrives through faceABean. Until then, the
        // hint shows the full limit.
        vm.getContent()
        vm.loadAgreements()
        mBinding.aetMoneyBorrowMoney.hint = surplusMoney.toString()
        vm.faceABean.observe(this) {
            it?.let {
                vm.mBean?.let {
                    it.borrowList?.let {
                        // Sums the money of borrows with status 1 or 2, for example 50000 plus
                        // 30000 leaves a limit of 120000. An empty list makes reduceOrNull return
                        // null, so the limit stays unchanged. A sum of 200000 or more sets the
                        // limit to 0 and shows the used-up toast.
                        it.map {
                            if (it.status == 1 || it.status == 2) {
                                it.money.toInt()
                            } else {
                                0
                            }
                        }.reduceOrNull { acc, i -> acc + i }?.let { sum ->
                            if (sum < maxMoney) {
                                surplusMoney = maxMoney - sum
                                mBinding.aetMoneyBorrowMoney.hint = surplusMoney.toString()
                            } else {
                                surplusMoney = 0
                                mBinding.aetMoneyBorrowMoney.hint = surplusMoney.toString()
                                showToast("您的额度已用完")
                            }
                        }
                    }
                }
                // All later calculations and submits use this timestamp.
                borrowTime = it.timestamp

                // Shows the last card in the saved list as "name (last four digits)" in dark text.
                // Its icon is hidden when getBankIcoByName returns 0. With no cards saved, the
                // label becomes the add-card prompt in orange.
                vm.mBean?.bankList?.takeIf { it.isNotEmpty() }?.let { bankList ->
                    bankList.last().let {
                        mBinding.atvBankNameBorrowMoney.text =
                            "${it.bankName} (${it.bankCard?.takeLast(4)})"
                        selectBankCardId = it.bankCardId
                        val icon = vm.bankEnum.getBankIcoByName(this, it.bankName)
                        if (icon != 0) {
                            Glide.with(mBinding.aivBankBorrowMoney.context)
                                .load(icon)
                                .apply(RequestOptions())
                                .into(mBinding.aivBankBorrowMoney)
                            mBinding.aivBankBorrowMoney.visible()
                        } else {
                            mBinding.aivBankBorrowMoney.invisible()
                        }
                    }

                    mBinding.atvBankNameBorrowMoney.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_90black
                        )
                    )
                } ?: kotlin.run {
                    mBinding.atvBankNameBorrowMoney.text = getString(R.string.str_add_bank_card)
                    mBinding.atvBankNameBorrowMoney.setTextColor(
                        ColorUtils.getColor(
                            R.color.color_ed8401
                        )
                    )
                }
            }
        }

        // Recalculates for an amount already in the field. This runs right away in initData, so it
        // uses whatever borrowTime holds at that moment.
        if (mBinding.aetMoneyBorrowMoney.getTextStr().isNotEmpty()) {
            vm.repaymentCalculate(
                mBinding.aetMoneyBorrowMoney.getTextStr(),
                getTerm(),
                borrowTime
            )
        }
    }

    override fun initViewModel() {
        registerLoading(vm)
        // Only the first installment is shown, as its principal plus interest, for example money
        // 3400 and interest 51.5 are added before formatDouble.
        vm.repayPlanList.observe(this) {
            it?.firstOrNull()?.let {
                showFirstRepayment(YqhUtils.formatDouble(it.money + it.interest))
            }
        }

        // Rebuilds the agreement line on each emission: a fixed prefix, then each agreement name
        // as an orange, non-underlined clickable span. Tapping a span opens the agreement's link
        // in the web view. An entry without a link is still shown, but tapping it does nothing.
        vm.agreements.observe(this) {
            SpanUtils.with(mBinding.atvAgreementTipsBorrowMoney)
                .append("我已阅读并同意")
                .apply {
                    if (it!!.isNotEmpty()) {
                        it.forEach {
                            append(it?.agreementName ?: "")
                                .setClickSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        it?.agreementLink?.let { link ->
                                            YqhUtils.goAgreementWebView(
                                                it.agreementName ?: "",
                                                link
                                            )
                                        }
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        //去除超链接的下划线
                                        ds.isUnderlineText = false
                                        ds.color = ColorUtils.getColor(
                                            R.color.color_ed8401
                                        )
                                    }
                                })
                        }
                    }
                }
                .create()
        }
    }

    /**
     * RefreshBorrowMoneyEvent reloads the content, so the faceABean observer recomputes the limit
     * and the card. BankCardEvent applies the picked card the same way initData shows the last
     * saved card, including the icon rule and the dark text color.
     */
    @Subscribe
    fun receiveEvent(event: BaseEvent) {
        if (event is RefreshBorrowMoneyEvent) {
            vm.getContent()
        } else if (event is BankCardEvent) {
            selectBankCardId = event.id
            mBinding.atvBankNameBorrowMoney.text =
                "${event.name} (${event.card.takeLast(4)})"
            val icon = vm.bankEnum.getBankIcoByName(this, event.name)
            if (icon != 0) {
                Glide.with(mBinding.aivBankBorrowMoney.context)
                    .load(icon)
                    .apply(RequestOptions())
                    .into(mBinding.aivBankBorrowMoney)
                mBinding.aivBankBorrowMoney.visible()
            } else {
                mBinding.aivBankBorrowMoney.invisible()
            }
            mBinding.atvBankNameBorrowMoney.setTextColor(
                ColorUtils.getColor(
                    R.color.color_90black
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener that initView registered.
        KeyboardUtils.unregisterSoftInputChangedListener(this.window)
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }
}
