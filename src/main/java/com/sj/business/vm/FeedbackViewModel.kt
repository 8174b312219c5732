/*
 * Submits user feedback. The request is combined with a 500 ms delay flow, so success runs only
 * after both have emitted, which takes at least half a second. Success then shows a toast, closes
 * FeedbackActivity and fires an event report whose result is ignored.
 */
package com.sj.business.vm

import com.blankj.utilcode.util.ActivityUtils
import com.sj.business.activity.FeedbackActivity
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.ylw.base.BaseViewModel
import com.sj.ylw.ext.showToast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FeedbackViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    fun feedback(content: String) {
        callServerApi(true,
            call = {
                val result = repository.feedbackInformation(content).json2DataBean<Any>()
                result.combine(delay500()) { _, _ -> true }
            }, success = {
                "提交成功".showToast()
                ActivityUtils.finishActivity(FeedbackActivity::class.java)
                recordPoint()
            }
        )
    }

    /**
     * Emits the single value 1 after 500 ms on ioDispatcher. It exists only to pace the submit.
     */
    private fun delay500() = flow {
        delay(500)
        emit(1)
    }.flowOn(ioDispatcher)

    /** 记录事件点 */
    private fun recordPoint() {
        // The empty success lambda means nothing on screen depends on this report finishing.
        callServerApi(
            call = {
                repository.report("feedbackSuccess", "Personalpage", "提交反馈意见成功")
            }, success = {
            }
        )
    }
}
