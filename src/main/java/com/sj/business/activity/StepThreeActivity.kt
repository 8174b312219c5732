/*
 * Collects two emergency contacts (relationship, name and phone for each), validates them and
 * hands submission to StepThreeViewModel. On start it records a page view and copies identity
 * fields from the stored face verification result into the saved user. It then requests the
 * agreement list and turns it into clickable links once it arrives. The Next button requires the
 * agreement checkbox only when that list is non-empty; otherwise it submits directly.
 */
package com.sj.business.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.sj.business.R
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.databinding.ActivityStepThreeBinding
import com.sj.business.ext.getTextStr
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.StepThreeViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepThreeActivity : Hilt_StepThreeActivity<ActivityStepThreeBinding>() {

    val vm by viewModels<StepThreeViewModel>()

    override fun getLayout(): Int {
        return R.layout.activity_step_three
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

    override fun initView() {
        // Applies the transport color as the press highlight for the agreement link spans built in
        // initData.
        mBinding.atvAgreementTipsStepThree.highlightColor =
            ColorUtils.getColor(R.color.transport)
        mBinding.aivBackStepThree.click {
            finish()
        }
        mBinding.atvRelationshipOneStepThree.click {
            // Passes the tapped view and slot number 1; the second relationship field uses slot 2.
            vm.showSelectDialog(
                this, mBinding.atvRelationshipOneStepThree, 1
            )
        }
        mBinding.atvRelationshipTwoStepThree.click {
            vm.showSelectDialog(
                this, mBinding.atvRelationshipTwoStepThree, 2
            )
        }
        // Checks run in a fixed order: relationships, empty names, name format, empty phones,
        // phone format. The first failure shows its toast and returns, so only one message appears
        // per tap.
        mBinding.stvNextStepOne.click {
            if (mBinding.atvRelationshipOneStepThree.getTextStr().isEmpty() ||
                mBinding.atvRelationshipTwoStepThree.getTextStr().isEmpty()
            ) {
                "请选择与联系人的关系".showToast()
                return@click
            }

            if (mBinding.aetContactNameOneStepThree.getTextStr().isEmpty() ||
                mBinding.aetContactNameTwoStepThree.getTextStr().isEmpty()
            ) {
                "请输入联系人姓名".showToast()
                return@click
            }

            // RegexUtils.isZh accepts only Chinese characters, so a name containing Latin letters,
            // digits or spaces is rejected.
            if (!RegexUtils.isZh(mBinding.aetContactNameOneStepThree.getTextStr()) ||
                !RegexUtils.isZh(mBinding.aetContactNameTwoStepThree.getTextStr())
            ) {
                "请输入合法姓名".showToast()
                return@click
            }

            if (mBinding.aetContactPhoneOneStepThree.getTextStr().isEmpty() ||
                mBinding.aetContactPhoneTwoStepThree.getTextStr().isEmpty()
            ) {
                "请输入联系人手机号".showToast()
                return@click
            }

            // isMobileExact needs the whole string to be a mainland mobile number, so spaces or a
            // country prefix fail.
            if (!RegexUtils.isMobileExact(mBinding.aetContactPhoneOneStepThree.getTextStr()) ||
                !RegexUtils.isMobileExact(mBinding.aetContactPhoneTwoStepThree.getTextStr())
            ) {
                "请输入正确联系人手机号".showToast()
                return@click
            }

            // A null or empty list, which includes the case where agreements have not loaded yet,
            // skips the checkbox requirement.
            if (!vm.agreements.value.isNullOrEmpty()) {
                if (mBinding.cbStepThree.isChecked) {
                    vm.submitInfo()
                    vm.recordPoint("activateButton", "Quotaapply_further", "下一步按钮")
                } else {
                    "请先阅读并同意协议".showToast()
                    vm.recordPoint("noagreementTips", "Quotaapply_further", "未勾选协议提示")
                }
            } else {
                vm.submitInfo()
                vm.recordPoint("activateButton", "Quotaapply_further", "下一步按钮")
            }
        }
    }

    override fun initData() {
        vm.recordPoint("pageUv", "Quotaapply_further", "进入填写紧急联系人页面")

        // Copy name and ID card from the stored face verification result into the saved user
        MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)?.content
            ?.takeIf { it.isNotEmpty() }?.let {
                val bean = GsonUtils.fromJson(it, FaceAHomeBean::class.java)
                UserCenterUtils.saveUserInfo(UserCenterUtils.getUserInfo()?.apply {
                    name = bean.name
                    idCard = bean.idCard
                })
            }

        vm.getAgreements()
        vm.agreements.observe(this) {
            if (it.isNotEmpty()) {
                // Builds the fixed prefix followed by each agreement name as its own span; a null
                // name is appended as an empty span, and a null link makes its tap do nothing.
                SpanUtils.with(mBinding.atvAgreementTipsStepThree).run {
                    append("我已阅读并同意")
                    it.forEach { bean ->
                        append(bean?.agreementName ?: "").setClickSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    bean?.agreementLink?.let { link ->
                                        YqhUtils.goAgreementWebView(bean.agreementName ?: "", link)
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Removes the default link underline and draws the name in the
                                    // orange link color instead.
                                    ds.isUnderlineText = false
                                    ds.color = ColorUtils.getColor(R.color.color_ed8401)
                                }
                            }
                        )
                    }
                    create()
                }
            }
        }
    }

    override fun initViewModel() {
        // Links the view model's loading state to this screen's loading indicator.
        registerLoading(vm)
    }

}
