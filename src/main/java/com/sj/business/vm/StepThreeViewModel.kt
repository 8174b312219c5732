/*
 * Drives the third step of a form: it loads agreement entries, lets the user pick a relationship
 * into a TextView, and submits the step. Each network action goes through callServerApi from
 * BaseViewModel, with a request block and a success block. Submission is chained. The content and
 * step-three requests are combined first. A record holding the server timestamp is saved only from
 * that success block. After it saves, the loading flag is cleared, a home refresh event is posted,
 * and StepThreeActivity is swapped for AuditingActivity.
 */
package com.sj.business.vm

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import com.sj.business.activity.AuditingActivity
import com.sj.business.activity.StepThreeActivity
import com.sj.business.bean.local.BankBean
import com.sj.business.bean.local.BorrowBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.Component
import com.sj.business.bean.response.ComponentAttribute
import com.sj.business.event.RefreshHomeAEvent
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.EventBus

class StepThreeViewModel @Inject constructor(
    val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    val agreements = MutableLiveData<List<AgreementBean>>()

    fun getAgreements() {
        callServerApi(call = {
            val id = UserCenterUtils.getUserInfo()?.id
            val channelId = YqhUtils.getChannelId()
            repository.queryDisposition(
                id,
                "aPageAgreementLZ",
                "aPageAgreementSet",
                channelId,
            ).json2DataBean()
        }, success = {
            if (it != null) {
                // Flattens components, then their attributes, then their agreements, dropping null
                // entries at each level. For example, two components with one attribute each, each
                // holding two agreements, give four entries. If components is null the result is
                // null.
                val list = it.components?.mapNotNull { componentBean: Component? ->
                    componentBean?.componentAttributes
                }?.flatten()?.mapNotNull { componentAttribute: ComponentAttribute? ->
                    componentAttribute?.agreements
                }?.flatten()
                // On a null result the LiveData is left unchanged, so observers keep any earlier
                // list.
                list?.let { agreements.value = it }
            }
        })

    }

    fun showSelectDialog(context: Context, textView: TextView, type: Int) {

        //处理键盘的隐藏
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        // Any type other than 1 or 2 leaves keys empty, so the bottom list opens with no rows.
        var keys: Array<String> = arrayOf()
        when (type) {
            1 -> {
                keys = arrayOf("父亲", "母亲", "配偶", "兄弟", "姐妹", "子女")
            }
            2 -> {
                keys = arrayOf("同事", "朋友", "同学")
            }
        }
        // The chosen row's text is written straight into the given TextView.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asBottomList("", keys) { _, text ->
                textView.text = text
            }.show()
    }

    fun submitInfo() {
        // The combined flow pairs both responses in a BaseCombineBean. data1 is the content
        // response, whose timestamp is cached and reused as lastCreateTime. The save call runs
        // only inside this success block, after both requests have produced a value.
        callServerApi(true, call = {
            val serverTimeResponse = repository.getContent().json2DataBean()
            val stepThreeResponse = repository.saveInfoStep3().json2DataBean()
            serverTimeResponse.combine(stepThreeResponse) { serverTime, stepThree ->
                BaseCombineBean(serverTime, stepThree)
            }
        }, success = {
            MMKVUtils.encode("key_time_server", it?.data1?.timestamp)


            val userName = UserCenterUtils.getUserInfo()?.name
            val idCard = UserCenterUtils.getUserInfo()?.idCard
            val borrows = arrayListOf<BorrowBean>()
            val bankCards = arrayListOf<BankBean>()
            val lastCreateTime = it?.data1?.timestamp!!
            val faceAHomeBean =
                FaceAHomeBean(userName, idCard, borrows, bankCards, lastCreateTime, 3)
            callServerApi(call = {
                repository.saveContent(GsonUtils.toJson(faceAHomeBean)).json2DataBean()
            }, success = {
                dialogLoad.value = false
                EventBus.getDefault().post(RefreshHomeAEvent())
                ActivityUtils.finishActivity(StepThreeActivity::class.java)
                ActivityUtils.startActivity(AuditingActivity::class.java)
            })
        })
    }

    /**
     * The report result is ignored because the success block is empty.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {

        })
    }
}
