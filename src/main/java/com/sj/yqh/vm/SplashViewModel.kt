/*
 * Picks the screen that follows the splash by loading the server's agreement configuration for the
 * app's channel. queryDisposition first caches every agreement found in the response. For a
 * logged-in user it then stores templateProcess and either routes at once or, when that value is
 * 3, runs a second query keyed by the APK channel before routing. Logged-out users go to the login
 * or reminder screen. Every success path starts one activity and finishes SplashActivity.
 */
package com.sj.yqh.vm

import com.blankj.utilcode.util.ActivityUtils
import com.sj.business.activity.LoginActivity
import com.sj.business.activity.MainAActivity
import com.sj.business.activity.MainActivity
import com.sj.business.activity.MainCActivity
import com.sj.business.activity.RemindTipsActivity
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseViewModel
import com.sj.yqh.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SplashViewModel @Inject constructor(private val repository: AppRepositoryImpl, private val ioDispatcher: CoroutineDispatcher) :
    BaseViewModel() {
    /**
     * Navigation happens only inside the success callback; no failure handler is passed to
     * callServerApi.
     */
    fun queryDisposition() {
        callServerApi(
            call = {
                repository.queryDisposition(
                        null, "appAgreement", "loginRegister", YqhUtils.getChannelId()
                    ).json2DataBean<AgreementSettingBean?>()
            },
            success = {
                // 先缓存协议,需要完整信息
                it?.components?.asSequence()?.mapNotNull { it?.componentAttributes }?.flatten()
                    ?.mapNotNull { it?.agreements }?.flatten()?.filterNotNull()?.toList()
                    ?.let { YqhUtils.saveAgreements(it) }

                if (UserCenterUtils.isLogin()) {
                    // 先缓存用户模板流程值
                    it?.templateProcess?.let { templateProcess -> YqhUtils.saveUserFace(templateProcess) }
                    // 如面容是C，调用渠道接口获取
                    if (it?.templateProcess == 3) getApkChannel() else {
                        // 否则直接保存最终面容值
                        YqhUtils.saveFinallyToFaceStatus(
                            templateProcess = it?.templateProcess ?: 1
                        )
                        // 前往主页面
                        goMainFaceByChannel()
                    }
                } else {
                    // 未登录：已展示过提醒页则跳转登录页，否则跳转提醒页
                    if (MMKVUtils.decodeBoolean("is_show_remind_tips") == true) {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(RemindTipsActivity::class.java)
                    }
                    // Closes the splash after whichever of the two screens was started.
                    ActivityUtils.finishActivity(
                        SplashActivity::class.java,
                        true
                    )
                }
            })

    }

    /**
     * Reached only when the first response had templateProcess 3, and keyed by
     * YqhUtils.getApkChannel() instead of getChannelId(). Here channel template 1 gives a final
     * value of 1, while 2, 3 or null all give 3.
     */
    private fun getApkChannel() {
        callServerApi(
            call = { repository.queryDisposition(null, "appAgreement", "loginRegister", YqhUtils.getApkChannel()).json2DataBean<AgreementSettingBean?>() },
            success = {
                // 渠道模板为1时最终面容值为1，其余情况为3
                if (it?.templateProcess == 1) YqhUtils.saveFinallyToFaceStatus(1) else YqhUtils.saveFinallyToFaceStatus(
                    3
                )
                // 前往主页面
                goMainFaceByChannel()
            })
    }

    /**
     * Reads the final value back from YqhUtils rather than taking a parameter, so it must run
     * after saveFinallyToFaceStatus.
     */
    private fun goMainFaceByChannel() {
        // 最终面容值
        val finalyFaceStatus = YqhUtils.getFinallyToFaceStatus()
        // A stored 2 opens MainAActivity. A value outside 1 to 3 starts nothing, yet the splash is
        // still finished below.
        when (finalyFaceStatus) {
            1 -> ActivityUtils.startActivity(MainActivity::class.java)
            2 -> ActivityUtils.startActivity(MainAActivity::class.java)
            3 -> ActivityUtils.startActivity(MainCActivity::class.java)
        }
        ActivityUtils.finishActivity(
            SplashActivity::class.java,
            true
        )
    }
}
