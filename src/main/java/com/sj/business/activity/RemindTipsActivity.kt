/*
 * Builds a consent notice from a fixed lead-in string, one tappable link per agreement returned by
 * YqhUtils.getAgreements, and a closing string. Agreeing stores a flag in MMKV and moves on to
 * LoginActivity, while declining sends the user to the home screen.
 */
package com.sj.business.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.sj.business.R
import com.sj.business.databinding.ActivityRemindTipsBinding
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

/**
 * 温馨提示页面
 */
@AndroidEntryPoint
class RemindTipsActivity : Hilt_RemindTipsActivity<ActivityRemindTipsBinding>() {

    override fun getLayout() = R.layout.activity_remind_tips

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun setImmersionBarColor(): Int = R.color.color_f6f7fb

    override fun initView() {
        // A transparent highlight hides the background flash that tapped ClickableSpan text
        // normally shows.
        mBinding.tvContent.highlightColor = ColorUtils.getColor(R.color.transport)
        // SpanUtils styles whichever segment was appended just before each setter call, and
        // nothing reaches the TextView until create() at the end.
        val spanUtils = SpanUtils.with(mBinding.tvContent)
            .append("有关个人信息收集、使用更详细的约定请阅读")
            .setForegroundColor(ColorUtils.getColor(R.color.color_90black))
        // If getAgreements returns null, no links are added; a null name appends an empty segment,
        // and a null link is passed on as an empty string.
        YqhUtils.getAgreements()?.forEach { beanData ->
            spanUtils.append(beanData.agreementName ?: "")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        YqhUtils.goAgreementWebView(beanData.agreementName ?: "", beanData.agreementLink ?: "",false)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Links are drawn orange with no underline, overriding the default link
                        // styling applied by super.
                        ds.isUnderlineText = false
                        ds.color = ColorUtils.getColor(R.color.color_ed8401)
                    }
                })
        }
        spanUtils.append(getString(R.string.remind_tips_content_second_span))
            .setForegroundColor(ColorUtils.getColor(R.color.color_90black)).create()

    }

    override fun initData() {
        mBinding.stvAgreeRemindTips.click {
            // The flag is written before leaving so code that reads is_show_remind_tips can skip
            // this page; finishing before starting login keeps it out of the back stack.
            MMKVUtils.encode("is_show_remind_tips", true)
            ActivityUtils.finishActivity(this@RemindTipsActivity)
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
        mBinding.stvNotAgreeRemindTips.click {
            // Declining stores nothing and does not finish this activity, so the notice is still
            // there when the user comes back.
            ActivityUtils.startHomeActivity()
        }
    }

    override fun initViewModel() {

    }
}
