/*
 * Handles a bank card binding screen: it counts down a 60-second resend timer, requests a code for
 * a phone number, loads agreement entries from a configuration query, and saves a new card. A card
 * is saved by adding it to a cached JSON profile and uploading the whole profile. Results reach
 * the UI through the LiveData fields. bindCard signs whatever agreements are cached at that
 * moment, so loadAgreements must have finished first, or no agreements are signed.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.activity.BindCardActivity
import com.sj.business.bean.local.BankBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.event.RefreshBorrowMoneyEvent
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class BindCardViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Holds -1 until a countdown starts, then 60 down to 0.
     */
    val countDown = MutableLiveData(-1)
    val sendCodeSuccess = MutableLiveData<Boolean>()
    val agreements = MutableLiveData<List<AgreementBean?>?>()

    fun codeCountDown() {
        // Each value waits one second before it is emitted, so 60 appears after 1 second and 0
        // after 61. flowOn moves only the delays to IO, so collection and the LiveData writes stay
        // on the UI thread.
        launchOnUI {
            (60 downTo 0)
                .asFlow()
                .onEach { delay(1000) }
                .flowOn(Dispatchers.IO)
                .collect {
                    countDown.value = it
                }
        }
    }

    fun getCode(phone: String) = callServerApi(call = { repository.getCode(phone).json2DataBean() }, success = {
        sendCodeSuccess.value = true
    })

    fun loadAgreements() = callServerApi(
        call = {
            repository.queryDisposition(
                UserCenterUtils.getUserInfo()?.id,
                "aPageAgreementBankCard",
                "aPageAgreementSet",
                YqhUtils.getChannelId(),
            ).json2DataBean()
        },
        success = { bean: AgreementSettingBean? ->
            bean?.components?.mapNotNull { it?.componentAttributes }?.flatten()?.mapNotNull { it?.agreements }?.flatten()
                ?.let { agreements.value = it }
        },
    )


    fun bindCard(bankNum: String, bankType: String, phoneNumber: String) {
        // Only runs when the cached content exists and is non-empty. Otherwise nothing is saved or
        // signed.
        MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)?.content?.takeIf { it.isNotEmpty() }?.let {
            val bean = GsonUtils.fromJson(it, FaceAHomeBean::class.java)
            val bankList = bean?.bankList
            if (bankList.isNullOrEmpty()) {
                bean?.bankList = mutableListOf(BankBean(bankNum, bankType, phoneNumber, 1))
            } else {
                // The new id is the last card's bankCardId plus one, so a last id of 3 gives 4. A
                // last card with no id gives 1, as does an empty list.
                val last = bankList.last()
                bankList.add(
                    BankBean(
                        bankNum,
                        bankType,
                        phoneNumber,
                        (last?.bankCardId ?: 0) + 1,
                    ),
                )
            }
            callServerApi(
                call = {
                    repository.saveContent(GsonUtils.toJson(bean)).json2DataBean()
                },
                success = {
                    EventBus.getDefault().post(RefreshBorrowMoneyEvent())
                    ActivityUtils.finishActivity(BindCardActivity::class.java)
                },
            )

            // Runs outside the save's success callback.
            signAgreement()
        }
    }

    private fun signAgreement() {
        // Builds one JSON object per agreement. With Android's JSONObject, putting a null value
        // removes that key instead of storing null.
        agreements.value?.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("title", it?.agreementName)
            }
        }?.let {
            callServerApi(
                call = {
                    repository.protocol(JSONArray(it))
                },
                success = {

                },
            )
        }
    }
}
