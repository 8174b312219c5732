/*
 * Shows a product details page. It reads id, applyFlag and isInterceptDialog from the intent
 * extras, asks the view model for the details, an intercept product and user info, then renders
 * the amount, the company and clickable agreement links from LiveData. The activate button applies
 * straight away when the agreement box is ticked; otherwise it opens an AgreementDialog whose
 * checkbox state is copied back to the page. Back press shows the intercept dialog only once per
 * page, only when an intercept product has loaded and only if this page was not itself opened from
 * that dialog. An analytics event is reported through vm.report at each user step.
 */
package com.sj.business.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.contast.ProductPositionCode
import com.sj.business.databinding.ActivityCProDetailsBinding
import com.sj.business.ext.toSafeInt
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.CProDetailsViewModel
import com.sj.business.widget.AgreementDialog
import com.sj.business.widget.DetailsInterceptDialog
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explain: 产品详情，C端
 */
@AndroidEntryPoint
class CProDetailsActivity : Hilt_CProDetailsActivity<ActivityCProDetailsBinding>() {

    val vm: CProDetailsViewModel by viewModels()

    /**
     * Stays null only when the intent has no extras. Bundle.getInt returns 0 for a missing key, so
     * with any extras present the details are requested, possibly for id 0.
     */
    private var id: Int? = null
    /**
     * Kept at 2 when there are no extras and passed unchanged to every applyProduct call. A
     * missing key in existing extras yields 0.
     */
    var applyFlag: Int = 2

    //是否由拦截弹窗进入
    private var isDialogIn: Boolean = false
    /**
     * Set once the intercept dialog has been shown, so the next back press finishes the page
     * instead of showing the dialog again.
     */
    private var isIntercepted: Boolean = false

    override fun getLayout() = R.layout.activity_c_pro_details

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_c_pro_details

    override fun initView() {

        // The back icon goes through onBackPressed, so the intercept dialog logic also applies to
        // this icon.
        mBinding.aivBackCProDetails.click { onBackPressed() }

        //查看协议文字的高亮颜色
        mBinding.atvAgreementCProDetails.highlightColor = ColorUtils.getColor(R.color.transport)
    }

    override fun initData() {

        // Extras must be read before the requests below, because they supply the id.
        intent?.extras?.let {
            isDialogIn = it.getBoolean("isInterceptDialog")
            id = it.getInt("id")
            applyFlag = it.getInt("applyFlag")
        }

        // Both requests are skipped when id is null, which leaves detailBean and interceptBean
        // unset.
        id?.let {
            vm.getProductDetails(it)
            vm.getInterceptProduct(it)
        }
        vm.report(
            "pageUv", "Applypage_exist",
            "进入C面产品详情页面"
        )
        vm.getUserInfo()

        //产品详情
        vm.detailBean.observe(this) {
            if (it == null) return@observe
            // Without pvData nothing is rendered, and the amount and company text keep their
            // layout defaults.
            val pv = it.pvData ?: return@observe

            // quotaMax is converted to an Int and multiplied by 10000 before formatting, e.g. 5
            // becomes 50000. A null quotaMax reaches formatMoney as null.
            mBinding.tvMoneyCProDetails.text = YqhUtils.formatMoney(pv.quotaMax?.toSafeInt()?.times(10000))
            //提供服务的企业
            mBinding.tvServiceFromCProDetails.text = getString(
                R.string.str_service_company,
                pv.companyName
            )
        }

        //展示协议
        vm.agreements.observe(this) { list ->
            val styleBuilder = SpanUtils.with(mBinding.atvAgreementCProDetails)
            // Each emission starts a new builder on the same view: the grey prefix first, then one
            // clickable span per agreement.
            styleBuilder.append("我已阅读并同意")
                .setForegroundColor(ColorUtils.getColor(R.color.color_777777))

            // A null list leaves only the prefix text.
            list?.forEach { bean ->
                styleBuilder.append(bean?.agreementName.toString())
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A click does nothing when the bean or its link is null.
                            bean?.let {
                                it.agreementLink?.let { link ->
                                    if (it.agreeType != 6) {
                                        // Every agreeType other than 6 opens a plain web page.
                                        // Type 6 also passes the company fields from the currently
                                        // loaded details.
                                        YqhUtils.goAgreementWebView(it.agreementName ?: "", link)
                                    } else {
                                        YqhUtils.goProductDetailsAgreement(
                                            it.agreementName ?: "",
                                            link,
                                            vm.detailBean.value?.pvData?.companyName.toString(),
                                            vm.detailBean.value?.pvData?.contactInfo.toString(),
                                            vm.detailBean.value?.pvData?.contactName.toString(),
                                            vm.detailBean.value?.pvData?.corporationAddress.toString(),
                                        )
                                    }
                                }
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // super runs first, so the two assignments below override the default
                            // link underline and colour.
                            super.updateDrawState(ds)
                            //协议文字不带下划线
                            ds.isUnderlineText = false
                            ds.color = ColorUtils.getColor(R.color.color_ed8401)
                        }
                    })
            }

            // create applies the built spans to the agreement text view.
            styleBuilder.create()
        }

        //立即激活
        mBinding.stvConfirmCProDetails.click {
            vm.report(
                "activateButton", "Applypage_exist",
                "点击C面产品详情页面立即激活额度"
            )

            // With the box ticked, the current detailBean value is sent as it is, even if the
            // details have not loaded yet.
            if (mBinding.cbAgreementCProDetails.isChecked) {
                vm.applyProduct(vm.detailBean.value, applyFlag)
            } else {
                vm.report(
                    "pageUv", "Applypage_agreement",
                    "展示C面协议弹框"
                )
                // The dialog gets a mutable copy of the agreement list and is destroyed on
                // dismiss.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        AgreementDialog(this, vm.detailBean.value, vm.agreements.value?.toMutableList())
                            .setOnButtonClick { type, isChecked ->
                                when (type) {
                                    //立即激活
                                    1 -> {
                                        vm.report(
                                            "activateButton", "Applypage_agreement",
                                            "点击协议弹框激活额度按钮"
                                        )

                                        // Applying from the dialog uses the same applyFlag as the
                                        // page button.
                                        vm.applyProduct(vm.detailBean.value, applyFlag)
                                    }
                                    //是否勾选
                                    2 -> {
                                        // Mirrors the dialog's checkbox onto the page, so a later
                                        // tap on the page button can apply directly.
                                        mBinding.cbAgreementCProDetails.isChecked = isChecked
                                    }
                                }
                            }).show()
            }
        }
    }

    override fun initViewModel() {
        registerLoading(vm)
    }

    override fun onBackPressed() {
        vm.report(
            "return", "Applypage_exist",
            "点击C面产品详情页面返回键"
        )

        // Finishes straight away after the dialog has been shown once, when no intercept product
        // exists, or when this page was opened from an intercept dialog.
        if (isIntercepted || vm.interceptBean.value == null || isDialogIn) {
            finish()
            return
        }

        // Set before the dialog is shown, so closing it with type 3 still lets the next back press
        // finish.
        isIntercepted = true
        vm.interceptBean.value?.let { interceptProduct ->
            vm.report(
                "pageUv", "Applypage_intercept",
                "C面详情展示拦截弹窗"
            )
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    DetailsInterceptDialog(this, interceptProduct)
                        .setOnButtonClick { type ->
                            when (type) {
                                //商品详情推荐弹框: 展示推荐点击
                                1 -> {
                                    vm.report(
                                        "applyButton",
                                        "Applypage_intercept",
                                        "拦截弹窗点击立即申请"
                                    )

                                    //跳转详情
                                    ActivityUtils.startActivity(Bundle().apply {
                                        // Falls back to id 0 when the intercept product has no id.
                                        putInt("id", vm.interceptBean.value?.id ?: 0)
                                        putInt("applyFlag", ProductPositionCode.FLAG_PRODUCT_APPLY_DETAILS_RETURN)
                                        // The new page is marked as opened from the dialog, so its
                                        // own back press will never show an intercept dialog
                                        // again.
                                        putBoolean("isInterceptDialog", true)
                                    }, CProDetailsActivity::class.java)

                                    // The current page finishes, so going back from the new page
                                    // skips this one.
                                    finish()
                                }

                                //商品详情推荐弹框: 展示点击离开
                                2 -> {
                                    vm.report(
                                        "giveup",
                                        "Applypage_intercept",
                                        "拦截弹窗点击放弃额度"
                                    )

                                    // Giving up leaves the page without applying.
                                    finish()
                                }

                                //商品详情推荐弹框: 展示关弹窗
                                3 -> {
                                    // Closing only reports the event; the page stays open, and
                                    // because isIntercepted is set, the next back press finishes
                                    // it.
                                    vm.report(
                                        "close",
                                        "Applypage_intercept",
                                        "拦截弹窗点击关闭"
                                    )

                                }
                            }
                        })
                .show()
        }
    }
}
