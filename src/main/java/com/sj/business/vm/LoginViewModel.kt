/*
 * Drives the phone-and-SMS-code login screen: it runs a countdown, requests a code, then logs in
 * and decides which main page to open. After a successful login, the token and user are stored,
 * agreements are submitted, and the server's templateProcess value is resolved, possibly through a
 * second query by the APK channel. The result is persisted with YqhUtils before navigation reads
 * it back. Screens observe the two LiveData fields.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.sj.business.activity.LoginActivity
import com.sj.business.activity.MainAActivity
import com.sj.business.activity.MainActivity
import com.sj.business.activity.MainCActivity
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.mToString
import com.sj.business.repository.AppRepositoryImpl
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

import org.json.JSONArray
import org.json.JSONObject

class LoginViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /** 验证码倒计时 */
    val codeCountDown = MutableLiveData(-1)

    /** 发送验证码成功 */
    val codeSendSuccess = MutableLiveData<Boolean>()

    /** 验证码倒计时 */
    fun codeCount() {
        // Each value waits one second in onEach before it is emitted, so 60 arrives after 1 s and
        // 0 after 61 s. flowOn moves only the delays to IO, and collect stays on the UI thread so
        // setting value is allowed.
        launchOnUI {
            (60 downTo 0).asFlow()
                .onEach { delay(1000) }
                .flowOn(Dispatchers.IO)
                .collect {
                    codeCountDown.value = it
                }
        }
    }

    /**
     * 获取验证码
     */
    fun getSmsCode(phone: String) {
        // The tracking report is a separate request, sent before and independently of the code
        // request.
        recordPoint("getSmsCode","Loginpage","点击获取验证码")
        callServerApi(showProgressDialog = true, call = {
            repository.getCode(phone).json2DataBean()
        }, success = {
            codeSendSuccess.value = true
        })
    }

    /**
     * 登录注册
     */
    fun login(phone: String, code: String, id: String) {
        callServerApi(showProgressDialog = true, call = {
            repository.registerApp(phone, code, id).json2DataBean()
        }, success = {
            it?.let {
                // The token and user are stored before signAgreement runs, because signAgreement
                // reads the userId back from UserCenterUtils.
                UserCenterUtils.saveUserToken(it.access_token)
                UserCenterUtils.saveUserInfo(it.user)
            }
            signAgreement()
            selectUserFace(it?.user?.channelId.mToString())
        })
    }

    /**
     * 判断用户展示哪个页面
     */
    private fun selectUserFace(channelId: String) {
        // The server returns templateProcess for the user's channelId, and a value of 3 defers the
        // final choice to the APK channel lookup.
        callServerApi(
            call = {
                repository.queryDisposition(null, "appAgreement", "loginRegister", channelId).json2DataBean()
            },
            success = {
                it?.templateProcess?.let { templateProcess ->
                    YqhUtils.saveUserFace(
                        templateProcess
                    )
                }
                when (it?.templateProcess) {
                    3 -> {
                        getApkChannel()
                    }

                    else -> {
                        // A missing templateProcess falls back to 1, so MainActivity is opened.
                        YqhUtils.saveFinallyToFaceStatus(it?.templateProcess ?: 1)
                        goMainFaceByChannel()
                    }
                }
            }
        )
    }

    /**
     * 根据最终展示状态跳转对应主页
     */
    private fun goMainFaceByChannel() {
        // The page is chosen from the persisted status rather than a parameter. Values other than
        // 1, 2 or 3 start no page, yet LoginActivity is still finished below.
        when (YqhUtils.getFinallyToFaceStatus()) {
            1 -> {
                ActivityUtils.startActivity(MainActivity::class.java)
            }

            2 -> {
                ActivityUtils.startActivity(MainAActivity::class.java)
            }

            3 -> {
                ActivityUtils.startActivity(MainCActivity::class.java)
            }
        }
        ActivityUtils.finishActivity(LoginActivity::class.java)
    }

    /**
     * 按apk打包渠道查询展示哪个页面
     */
    private fun getApkChannel() {
        callServerApi(
            call = {
                repository.queryDisposition(null, "appAgreement", "loginRegister", YqhUtils.getApkChannel()).json2DataBean()
            },
            success = {
                when (it?.templateProcess) {
                    // Only an APK-channel result of 1 maps to MainActivity. Any other value,
                    // including null, maps to 3. For example, user channel 3 with APK result 2
                    // opens MainCActivity.
                    1 -> {
                        YqhUtils.saveFinallyToFaceStatus(1)
                    }

                    else -> {
                        YqhUtils.saveFinallyToFaceStatus(3)
                    }
                }
                goMainFaceByChannel()
            }
        )
    }

    /**
     *用户同意协议提交到后台
     */
    private fun signAgreement() {
        // Each stored agreement becomes one JSON object, and all of them are sent together as a
        // single JSONArray.
        val list = YqhUtils.getAgreements()?.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it.agreementLink)
                put("type", it.agreeType)
                put("title", it.agreementName)
            }
        }
        // A null agreement list skips the request, but an empty list still posts an empty array.
        if (list == null) {
            return
        }
        callServerApi(call = {
            repository.protocol(JSONArray(list))
        }, success = {

        })
    }

    /**
     *上传用户行为
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        // The report is fire-and-forget, because the success callback does nothing.
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {

        })
    }


}
