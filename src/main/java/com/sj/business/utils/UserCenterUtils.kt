/*
 * Keeps the user object and token in MMKV under two fixed keys and derives login and retention
 * state from them. Logout removes those keys and a face-status key, then finishes every activity
 * and opens LoginActivity.
 */
package com.sj.business.utils

import com.blankj.utilcode.util.ActivityUtils
import com.sj.business.activity.LoginActivity
import com.sj.business.bean.response.User
import com.sj.business.ext.mToString

object UserCenterUtils {
    private const val USER_INFO = "user_info"
    private const val USER_TOKEN = "user_token"

    /**
     * 保存用户信息
     */
    fun saveUserInfo(user: User?) {
        // A null user writes nothing, so previously saved info stays in place.
        MMKVUtils.encode(USER_INFO, user)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): User? {
        try {
            // Any decode exception is swallowed, so an unreadable entry reads the same as a
            // missing one.
            return MMKVUtils.decodeParcelable(USER_INFO, User::class.java)
        } catch (e: Exception) {}
        return null
    }

    /**
     * 获取用户渠道id
     */
    fun getUserChannelId(): String {
        return getUserInfo()?.channelId.mToString()
    }

    /**
     * 保存用户Token
     */
    fun saveUserToken(user_token: String?) {
        MMKVUtils.encode(USER_TOKEN, user_token)
    }

    /**
     * 获取用户Token
     */
    fun getUserToken(): String? {
        return MMKVUtils.decodeString(USER_TOKEN)
    }

    /**
     * 是否登陆
     */
    fun isLogin(): Boolean {
        val token = getUserToken()
        // decodeString falls back to "" for a missing key, so the empty check also covers an
        // absent token.
        return !(token.isNullOrEmpty())
    }


    /**
     * 用户是否已完成留存（loanSub == 1）
     */
    fun isCompleteRetention(): Boolean {
        return getUserInfo()?.loanSub == 1
    }

    fun getRetentionStatus(): Int {
        // A missing user or loanSub yields 0.
        return getUserInfo()?.loanSub?:0
    }
    //登出
    fun loginOut() {
        try {
            // An exception at any step is printed and skips the remaining steps.
            MMKVUtils.remove(USER_INFO)
            MMKVUtils.remove(USER_TOKEN)
            MMKVUtils.remove("key_user_face_status")
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
