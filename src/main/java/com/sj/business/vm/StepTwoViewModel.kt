/*
 * Supplies the second screen of a step flow with bottom-sheet pickers, a submit call and an event
 * report. showSelectDialog fills a caller's TextView with a chosen label. submitInfo serializes a
 * FaceAHomeBean built from the stored user and sends it through the repository. On success it
 * posts a refresh event and moves from StepTwoActivity to StepThreeActivity. recordPoint forwards
 * a key, code and button name to the repository report call.
 */
package com.sj.business.vm

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.sj.business.activity.StepThreeActivity
import com.sj.business.activity.StepTwoActivity
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.event.RefreshHomeAEvent
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.greenrobot.eventbus.EventBus

class StepTwoViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The type value from 1 to 6 picks one fixed option list. The picked label is written straight
     * into textView, so the caller reads the choice back from that view.
     */
    fun showSelectDialog(context: Context, textView: TextView, type: Int) {
        // The keyboard of the top activity is hidden first so the bottom list opens over a closed
        // keyboard.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        // A type outside 1 to 6 leaves this array empty, so the sheet opens with no options.
        var arrDate = arrayOf<String>()
        when (type) {
            1 -> {
                arrDate = arrayOf(
                    "个人消费日常",
                    "装修",
                    "教育",
                    "手机数码",
                    "电器",
                    "医疗",
                    "租房",
                    "家具家居",
                    "旅游",
                    "婚庆"
                )
            }
            2 -> {
                arrDate = arrayOf(
                    "无负债", "3000元以下", "3000元-6000元", "6000元-10000元", "10000元-15000元",
                    "15000元-20000元", "20000元以上"
                )
            }
            3 -> {
                arrDate = arrayOf(
                    "大专以下", "大专", "本科及以上"
                )
            }
            4 -> {
                arrDate = arrayOf(
                    "已婚", "未婚"
                )
            }
            5 -> {
                arrDate = arrayOf(
                    "上班族", "企业主", "事业单位", "个体户", "公务员"
                )
            }
            6 -> {
                arrDate = arrayOf(
                    "2000元以下", "2000元-5000元", "5000元-10000元", "10000元以上"
                )
            }
        }
        // With isDestroyOnDismiss(true), each call builds a new popup. The callback ignores the
        // position and keeps only the label text.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asBottomList("", arrDate) { _, text ->
                textView.text = text
            }.show()
    }

    fun submitInfo() {
        // Only name and idCard come from the stored user; the lists stay empty, the time is 0 and
        // the step is 2. With no stored user, both fields are null.
        var bean = FaceAHomeBean(
            UserCenterUtils.getUserInfo()?.name,
            UserCenterUtils.getUserInfo()?.idCard,
            ArrayList(),
            ArrayList(),
            0L,
            2
        )

        // Passing true sets the first callServerApi argument, which the defaults left in
        // recordPoint leave unset. The success block runs only after the saveContent result is
        // parsed by json2DataBean.
        callServerApi(true, {
            repository.saveContent(GsonUtils.toJson(bean)).json2DataBean()
        }, {
            // The refresh event is posted before navigation. StepTwoActivity is finished after
            // StepThreeActivity starts, so going back skips step two.
            EventBus.getDefault().post(RefreshHomeAEvent())
            ActivityUtils.startActivity(StepThreeActivity::class.java)
            ActivityUtils.finishActivity(StepTwoActivity::class.java)
        })
    }

    /**
     * Fire-and-forget: the success handler discards the result.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        // Loading flag and error handler are left at their defaults
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = { _ -> })
    }
}
