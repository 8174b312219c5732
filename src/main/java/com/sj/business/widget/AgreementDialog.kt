/*
 * Shows a bottom popup that loads one agreement page at a time into a WebView and asks the user to
 * accept the agreements before continuing. onCreate loads the agreeType 6 entry first. The radio
 * group then switches between the agreeType 6 and agreeType 9 entries, and each switch rebuilds
 * the WebView through agreementWebView. The shared flags isNeedScroll and isFinish tell the
 * page-finished handler whether to scroll a newly loaded page once. Confirming reports (1, true)
 * through the callback only when the checkbox is ticked, and dismissing reports code 2 with the
 * checkbox state.
 */
package com.sj.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.core.BottomPopupView
import com.sj.business.R
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.ProductDetailsBean
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.click
import com.sj.ylw.ext.invisible
import com.sj.ylw.ext.showToast
import com.sj.ylw.ext.visible

/**
 * Set bean and agreements before the popup is shown, because onCreate reads them only once to load
 * the first page and build the clickable agreement text.
 */
class AgreementDialog(context: Context) : BottomPopupView(context) {
    private lateinit var mAgentWeb: AgentWeb
    /**
     * True only while an agreeType 6 page is loading; the agreeType 9 branch clears it so that
     * page is not scrolled.
     */
    private var isNeedScroll: Boolean = false
    private var isFinish: Boolean = false
    /**
     * Kept as a field because onDismiss reads its state later; it stays null until onCreate has
     * run.
     */
    private var checkBox: CheckBox? = null
    var bean: ProductDetailsBean? = null
    private var agreements: MutableList<AgreementBean>? = null
    /**
     * The first argument is 1 for a confirmed accept and 2 for a dismissal; the second is the
     * checkbox state.
     */
    private var callBack: ((Int, Boolean) -> Unit)? = null


    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // isFinish limits the scroll to the first onPageFinished of a load, so later finishes
            // for the same page do not move it back; a finish of a replaced WebView is ignored.
            if (!isFinish && view == mAgentWeb.webCreator.webView) {
                if (isNeedScroll) {
                    isFinish = true
                    // pt2Px converts 320 pt to pixels under the current screen adaptation, so the
                    // offset scales with the device.
                    mAgentWeb.webCreator.webView.scrollY = AdaptScreenUtils.pt2Px(320f)
                }
            }
        }
    }

    constructor(context: Context, bean: ProductDetailsBean?, agreements: MutableList<AgreementBean>?) : this(
        context
    ) {

        this.bean = bean
        this.agreements = agreements
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    @SuppressLint("CheckResult", "SuspiciousIndentation")
    override fun onCreate() {
        super.onCreate()
        val sllWeb = findViewById<LinearLayout>(R.id.sll_web_dialog_agreement)
        val atvAgreementTips = findViewById<TextView>(R.id.atv_agreement_tips_dialog_agreement)
        checkBox = findViewById(R.id.cb_dialog_agreement)
        val rgAgreement = findViewById<RadioGroup>(R.id.rg_dialog_agreement)
        val llLineLeft = findViewById<LinearLayout>(R.id.ll_line_left_dialog_agreement)
        val llLineRight = findViewById<LinearLayout>(R.id.ll_line_right_dialog_agreement)
        atvAgreementTips.highlightColor = ColorUtils.getColor(R.color.transport)


        // Each switch resets isFinish so the new load gets its own first-finish check. Nothing
        // loads when agreements is empty or has no entry with the wanted agreeType.
        rgAgreement.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    llLineLeft.visible()
                    llLineRight.invisible()
                    isFinish = false
                    isNeedScroll = true
                    if (!agreements.isNullOrEmpty()) {
                        val model = agreements?.find { it != null && it.agreeType == 6 }
                        model?.let {
                            agreementWebView(
                                sllWeb, model.agreementLink
                                    + YqhUtils.appendPersonInfoShareSuffix(
                                    bean?.pvData?.companyName.toString(),
                                    bean?.pvData?.contactInfo.toString(),
                                    bean?.pvData?.contactName.toString(),
                                    bean?.pvData?.corporationAddress.toString()
                                )
                            )
                        }
                    }
                }
                else -> {
                    llLineLeft.invisible()
                    llLineRight.visible()
                    isFinish = false
                    isNeedScroll = false
                    if (!agreements.isNullOrEmpty()) {
                        val model = agreements?.find { it != null && it.agreeType == 9 }
                        model?.let {
                            agreementWebView(
                                sllWeb,
                                model.agreementLink + YqhUtils.appendSuffix()
                            )
                        }
                    }
                }
            }
        }

        // Loads the agreeType 6 page at start with scrolling on, the same as the rb_1 branch; the
        // checked radio button is not changed here.
        if (!agreements.isNullOrEmpty()) {
            val model = agreements?.find { it != null && it.agreeType == 6 }
            model?.let {
                isNeedScroll = true
                isFinish = false
                agreementWebView(
                    sllWeb, model.agreementLink
                        + YqhUtils.appendPersonInfoShareSuffix(
                        bean?.pvData?.companyName.toString(),
                        bean?.pvData?.contactInfo.toString(),
                        bean?.pvData?.contactName.toString(),
                        bean?.pvData?.corporationAddress.toString()
                    )
                )
            }
        }
        val spannableStringBuilder = SpanUtils.with(atvAgreementTips)
        spannableStringBuilder.append("我已阅读并同意")
            .setForegroundColor(ColorUtils.getColor(R.color.color_777777))
        // Adds one clickable span per agreement in list order, with no separator between them; a
        // null name adds an empty span.
        agreements?.forEach { agreementBean ->
            spannableStringBuilder.append(agreementBean?.agreementName ?: "").setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // agreeType 6 opens with the same four pvData fields the embedded page
                        // uses. Every other type opens by name and link alone, using empty strings
                        // for nulls.
                        if (agreementBean != null && agreementBean.agreeType != null && agreementBean.agreeType == 6) {
                            YqhUtils.goProductDetailsAgreement(
                                agreementBean.agreementName ?: "",
                                agreementBean.agreementLink ?: "",
                                bean?.pvData?.companyName.toString(),
                                bean?.pvData?.contactInfo.toString(),
                                bean?.pvData?.contactName.toString(),
                                bean?.pvData?.corporationAddress.toString()
                            )
                        } else YqhUtils.goAgreementWebView(
                            agreementBean?.agreementName ?: "",
                            agreementBean?.agreementLink ?: ""
                        )
                    }

                    // Drops the default link underline and colors each agreement name with
                    // color_ed8401, so the names stand out from the grey lead-in text.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ColorUtils.getColor(R.color.color_ed8401)
                    }
                })
        }
        // create() builds the text and, because the builder was bound through
        // with(atvAgreementTips), sets it on that view so the click spans take effect.
        spannableStringBuilder.create()
        findViewById<TextView>(R.id.stv_confirm_dialog_agreement).click {
            // If the checkbox is unticked or missing, a toast is shown and the popup stays open.
            if (checkBox != null && checkBox!!.isChecked) {
                callBack?.invoke(1, true)
                // Dismissing leads to onDismiss, so a confirm is followed by a second callback
                // with code 2.
                dismiss()
            } else showToast("请先阅读并同意协议")

        }
    }

    private fun agreementWebView(llLayout: LinearLayout, url: String) {
        // Keeps a single WebView in the container; mAgentWeb is replaced on each call, and the
        // previous WebView destroyed.
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onDestroy()
        llLayout.removeAllViews()
        // getTopActivity supplies the Activity that AgentWeb is built with; the popup's own
        // context is not passed here.
        mAgentWeb = AgentWeb.with(ActivityUtils.getTopActivity())
            .setAgentWebParent(llLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(
                ContextCompat.getColor(
                    Utils.getApp().applicationContext, R.color.color_ed8401
                )
            )
            .setWebViewClient(mWebViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
        // These settings are applied to the WebView after go(url) has already started the load.
        val webSettings: WebSettings = mAgentWeb.webCreator.webView.settings
        webSettings.useWideViewPort = true //调整到适应webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小

        mAgentWeb.clearWebCache()
    }

    override fun onDismiss() {
        super.onDismiss()
        // A dialog destroyed on dismiss takes its WebView with it.
        if (popupInfo.isDestroyOnDismiss && ::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onDestroy()
        // Runs on every dismissal, including after a confirm. It reports nothing when onCreate
        // never ran and checkBox is still null.
        checkBox?.let { callBack?.invoke(2, it.isChecked) }
    }

    /**
     * Returns this so the callback can be set in the same chain that builds the dialog.
     */
    fun setOnButtonClick(highFunc: (Int, Boolean) -> Unit): AgreementDialog {
        this.callBack = highFunc
        return this
    }


}
