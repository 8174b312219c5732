/*
 * Drives step one of information collection: it loads the agreement list, uploads ID card photos
 * and runs OCR on them, starts face verification, and after a passed liveness check saves the name
 * and ID number and moves on to step two. Results reach the screen through LiveData: agreements,
 * cardBean and nationalSuccess, plus dialogLoad from the base class for the loading state. Control
 * runs in a chain of callbacks: upload success starts OCR, and face verification success starts
 * saveOcrInfo. saveOcrInfo then calls signAgreements. getAgreements must have succeeded before
 * that point, or no agreements are signed.
 */
package com.sj.business.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.chuanglan.sdk.face.api.FaceVerification
import com.sj.business.activity.StepOneActivity
import com.sj.business.activity.StepTwoActivity
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.IdCardBean
import com.sj.business.event.RefreshHomeAEvent
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseViewModel
import com.sj.ylw.ext.showToast
import kotlinx.coroutines.CoroutineDispatcher
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 *    desc   :信息采集第1步viewModel
 */
class StepOneViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Written only by getAgreements and read by signAgreements; it stays null until that request
     * succeeds.
     */
    val agreements = MutableLiveData<List<AgreementBean>>()
    /**
     * Holds the portrait-side OCR result only when it has a non-empty card number; every failure
     * path sets it to null, so observers treat null as rejected or failed.
     */
    val cardBean = MutableLiveData<IdCardBean?>()
    /**
     * Becomes true only when the emblem-side OCR request reaches success; its failure paths reset
     * it to false.
     */
    val nationalSuccess = MutableLiveData(false)

    /**
     * 获取：协议集合
     */
    fun getAgreements() {
        // The success handler flattens two levels: each non-null component gives its attributes,
        // and each non-null attribute gives its agreements. For example, 2 components with 1 and 2
        // attributes holding 3 agreements in total give a 3-item list. If components is null, the
        // earlier value is kept.
        callServerApi(
            call = {
                repository.queryDisposition(
                        UserCenterUtils.getUserInfo()?.id,
                        "aPageAgreementCard",
                        "aPageAgreementSet",
                        YqhUtils.getChannelId()
                    ).json2DataBean()
            },
            success = {
                it?.components?.let { components ->
                    agreements.value =
                        components.mapNotNull { component -> component?.componentAttributes }.flatten()
                            .mapNotNull { attribute -> attribute?.agreements }.flatten()
                }
            }
        )
    }

    /**
     * 实名认证 -> Ocr解析
     */
    fun uploadCover(files: List<File>, type: Int) {
        // The OCR branches below are where the loading state is cleared again.
        dialogLoad.value = true
        // OCR starts only after the upload succeeds, and it uses the url of the uploaded file;
        // type chooses which OCR endpoint is called.
        callServerApi(
            call = {
                //上传
                repository.upload(files, "idCard").json2DataBean()
            },
            success = {
                it?.let {
                    when (type) {
                        1 -> {//人像面
                            callServerApi(
                                call = {
                                    //request
                                    repository.idCardPersonOcr(it.url).json2DataBean() { code ->
                                        if (code == null || code != 1) {
                                            // A missing code or any code other than 1 clears the
                                            // card and hides the loading.
                                            cardBean.value = null
                                            dialogLoad.value = false
                                        }
                                    }
                                },
                                success = { ocr ->
                                    dialogLoad.value = false
                                    ocr?.data?.let { data ->
                                        if (!TextUtils.isEmpty(data.cardNum)) {
                                            // A blank cardNum counts as unreadable, so the data is
                                            // dropped.
                                            cardBean.value = data
                                        } else {
                                            cardBean.value = null
                                        }
                                    } ?: let {
                                        cardBean.value = null
                                    }
                                },
                                errorCatch = {
                                    dialogLoad.value = false
                                    cardBean.value = null
                                }
                            )
                        }
                        // The emblem-side result is never inspected; reaching success alone marks
                        // this side as valid.
                        2 -> {//国徽面
                            callServerApi(
                                call = {
                                    //request
                                    repository.idCardNationalOcr(it.url).json2DataBean() { code ->
                                        if (code == null || code != 1) {
                                            nationalSuccess.value = false
                                            dialogLoad.value = false
                                        }
                                    }
                                },
                                success = { nationOcr ->
                                    nationalSuccess.value = true
                                    dialogLoad.value = false
                                },
                                errorCatch = {
                                    nationalSuccess.value = false
                                    dialogLoad.value = false
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * 人脸识别
     * ocr识别的人名 + 身份证号码
     */
    fun faceVerify(name: String, idCard: String) {
        // Only the success code from the SDK leads to a server-side liveness check with certifyId;
        // any other code just shows a toast.
        FaceVerification.faceVerify { result ->
            try {
                if (10000 == result.code) {//认证过程成功
                    dialogLoad.value = true
                    callServerApi(
                        call = {
                            //请求
                            repository.faceLiveCheck(result.certifyId).json2DataBean() {
                                // Loading is hidden here and in errorCatch; on the success path it
                                // stays on until saveOcrInfo finishes.
                                dialogLoad.value = false
                            }
                        },
                        success = {
                            //人脸识别成功 -> 保存OCR信息
                            saveOcrInfo(name, idCard)
                        },
                        errorCatch = {
                            dialogLoad.value = false
                        }
                    )
                } else {
                    showToast("认证失败([${result.code}] (" + result.msg + ")")
                }
            } catch (e: Exception) {
                // Exceptions inside the callback are printed and swallowed, so the user gets no
                // message for them.
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存Ocr的基本信息
     */
    private fun saveOcrInfo(name: String, idCard: String) {
        // Only name and idCard come from the caller; the remaining constructor arguments are
        // fixed.
        val faceAData = FaceAHomeBean(
            name,
            idCard,
            arrayListOf(),
            arrayListOf(),
            0L,
            1
        )
        // On success the order is: send the agreement signing, hide loading, post the refresh
        // event, open step two, then finish step one.
        callServerApi(
            true,
            call = {
                //保存面容A内容
                repository.saveContent(GsonUtils.toJson(faceAData)).json2DataBean()
            },
            success = {
                //签署协议
                signAgreements()
                dialogLoad.value = false
                //通知面容A首页更新
                EventBus.getDefault().post(RefreshHomeAEvent())
                //进入第2步
                ActivityUtils.startActivity(StepTwoActivity::class.java)
                //关闭第1步
                ActivityUtils.finishActivity(StepOneActivity::class.java)
            },
            errorCatch = {
                dialogLoad.value = false
            }
        )
    }

    /**
     * 签署协议
     */
    private fun signAgreements() {
        // Reads the list that getAgreements stored; if that request never succeeded, nothing is
        // signed.
        val agreementsValue = agreements.value
        if (agreementsValue != null) {
            // The lambda never returns null, so each entry gives one object, even a null
            // agreement. JSONObject.put with a null value removes the key, so a null agreement
            // leaves only userId, if a user is known.
            val list = agreementsValue.mapNotNull {
                val obj = JSONObject()
                obj.put("userId", UserCenterUtils.getUserInfo()?.id)
                obj.put("content", it?.agreementLink)
                obj.put("type", it?.agreeType)
                obj.put("title", it?.agreementName)
                obj
            }
            // The response is ignored and saveOcrInfo does not wait for it.
            callServerApi(
                call = {
                    repository.protocol(JSONArray(list))
                },
                success = {
                }
            )
        }
    }

    /**
     * 记录行为埋点
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        // Fire-and-forget report; the success handler does nothing.
        callServerApi(
            call = {
                repository.report(key, code, btnName)
            }, success = { }
        )
    }
}
