/*
 * Runs a feedback screen: the back button closes it, and the submit button checks the trimmed
 * title and content, shows a toast for the first empty one, and otherwise sends both to
 * FeedbackViewModel as one string.
 */
package com.sj.business.activity

import androidx.activity.viewModels
import com.sj.business.R
import com.sj.business.databinding.ActivityFeedbackBinding
import com.sj.business.vm.FeedbackViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 意见反馈
 **/
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {

    private val vm: FeedbackViewModel by viewModels()

    override fun setImmersionNavigationBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBarColor(): Int = R.color.color_f2f4f8

    override fun setImmersionBaMarginId(): Int = R.id.cl_container_title_feedback

    override fun setImmersionBarDarkFont(): Boolean = true

    override fun getLayout(): Int = R.layout.activity_feedback

    override fun initView() {
        mBinding.aivBackFeedback.click {
            finish()
        }
    }

    override fun initData() {
        mBinding.stvSubmitFeedback.click {
            // The trim runs before the check, so a title of only spaces counts as empty, and a
            // null text gives null, which isNullOrEmpty also rejects.
            val title = mBinding.aetTitleFeedback.text?.trim()
            val content = mBinding.setContentFeedback.text?.trim()
            if (title.isNullOrEmpty()) {
                showToast("请输入投诉标题")
                return@click
            }
            if (content.isNullOrEmpty()) {
                showToast("请输入投诉内容")
                return@click
            }
            // Title and content are joined by a hyphen, so "Late" and "No reply" are sent as
            // "Late-No reply".
            vm.feedback("$title-$content")
        }
    }

    override fun initViewModel() {
        registerLoading(vm)
    }
}
