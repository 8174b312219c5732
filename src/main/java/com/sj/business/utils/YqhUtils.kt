/*
 * Keeps small app-wide helpers in one object: cached agreements and face-flow flags go through
 * MMKVUtils, and getChannelId reads those flags to choose between the login channel and the APK
 * manifest channel. Formatting helpers turn phones, money, percents and decimals into display
 * strings. The WebView launchers put a title and URL into a Bundle and start WebViewActivity, and
 * some first append user-profile query parameters built from UserCenterUtils.
 */
package com.sj.business.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.sj.business.activity.WebViewActivity
import com.sj.business.bean.local.AgreementCacheBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.ext.mToString
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

object YqhUtils {

    /**
     * These module and component keys are only declared here; no method in this object reads them.
     */
    const val KEY_LOGIN_AGREEMENT_MODULE = "loginRegister"
    const val KEY_LOGIN_AGREEMENT_COMPONENT = "appAgreement"
    const val KEY_BORROW_MONEY_COMPONENT = "aPageAgreementBorrow"
    const val KEY_BIND_CARD_COMPONENT = "aPageAgreementBankCard"
    const val KEY_STEP_ONE_COMPONENT = "aPageAgreementCard"
    const val KEY_STEP_THREE_COMPONENT = "aPageAgreementLZ"
    const val KEY_MIDDLE="aPageAgreementSet"

    /**
     * 保存所有的协议
     */
    fun saveAgreements(list: List<AgreementBean>) {
        // The list is wrapped in AgreementCacheBean and stored under one key, so each save
        // replaces the whole earlier list.
        MMKVUtils.encode("key_agreement_list", AgreementCacheBean(list))
    }
    fun getAgreements():List<AgreementBean>?{
        // The safe call yields null when nothing has been stored under the key yet.
        return MMKVUtils.decodeParcelable("key_agreement_list",AgreementCacheBean::class.java)?.agreements
    }

    const val KEY_SERVICE_PHONE = "customerService"
    const val KEY_USER_AGREEMENT = "userAgreement"
    const val KEY_PRODUCT_DETAILS = "productDetails"
    const val KEY_ONLINE_PRODUCT = "onlineProduct"
    const val KEY_PRE_PRODUCT = "preProduct"
    const val KEY_OFFLINE_PRODUCT = "offlineProduct"
    const val KEY_PERSONAL_CENTER = "personalCenter"
    const val REGEX_CHINESE = "[\u4e00-\u9fa5]"


    fun isFaceA():Boolean{
        // Comparing with true turns a missing or null stored value into false.
        return MMKVUtils.decodeBoolean("key_face_a") == true
    }
    /**
     * 2 为 A，其余为 B
     */
    fun saveABFace(templateProcess:Int){
        // Only templateProcess 2 stores true; every other value, including 0 and negatives, stores
        // false.
        if(templateProcess==2){
            MMKVUtils.encode("key_face_a",true)
        }else{
            MMKVUtils.encode("key_face_a",false)
        }
    }
    /**
     * 用户人脸类型
     */
    fun saveUserFace(templateProcess:Int){
        MMKVUtils.encode("key_user_face_status",templateProcess)
    }
    /**
     * 用来控制A哈B产品的额渠道号走向
     */
    fun getUserFaceStatus(): Int {
        // Both the decode default and the elvis fallback give 1 when nothing has been saved.
        return MMKVUtils.decodeInt("key_user_face_status", 1)?:1
    }
    fun saveFinallyToFaceStatus(templateProcess:Int){
        MMKVUtils.encode("key_finally_to_face_status",templateProcess)
    }
    fun getFinallyToFaceStatus(): Int {
        return MMKVUtils.decodeInt("key_finally_to_face_status", 1)?:1
    }

    /**
     * 登录走渠道
     * @return String
     */
    fun getChannelId(): String {
        // Logged out, the APK channel is always used. Logged in, the APK channel is used only when
        // the face status is 3 and the finally status is 1. For example, status 3 with finally 2
        // gives the user's channel id, and status 1 gives the user's channel id whatever the
        // finally status is.
        return if (UserCenterUtils.isLogin()) {
            if (getUserFaceStatus()==3){
                if (getFinallyToFaceStatus()==1){
                    getApkChannel()
                }else{
                    UserCenterUtils.getUserChannelId()
                }

            }else{
                UserCenterUtils.getUserChannelId()
            }


        } else {
            getApkChannel()
        }
    }

    /**
     * 拿到app的渠道号
     * @return String
     */
    fun getApkChannel(): String {
        // This default is returned when the package lookup throws, when there is no meta-data, or
        // when the value comes out empty.
        var channelName = "2"
        try {
            val packageManager: PackageManager = Utils.getApp().getPackageManager()
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(
                    Utils.getApp().getPackageName(),
                    PackageManager.GET_META_DATA
                )
            if (applicationInfo.metaData != null) {
                // The value may be stored as an int or a string; a missing key leaves the default.
                val umeng_channel = applicationInfo.metaData.get("UMENG_CHANNEL")?.toString().mToString()
                if (!StringUtils.isEmpty(umeng_channel)) {
                    channelName = umeng_channel
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return channelName
    }

    /**
     * 手机号脱敏
     * @param phone String?
     * @return String
     */
    fun formatPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        return StringBuilder().apply {
            run {
                // Characters at indices 3 to 6 become asterisks, so "13812345678" becomes
                // "138****5678". A five-character "12345" becomes "123**", because only the
                // indices that exist are masked.
                phone.forEachIndexed { index, c ->
                    if (index in 3..6) {
                        append("*")
                    } else {
                        append(c)
                    }
                }
            }
        }.toString()
    }

    /**
     * 钱格式化 xxx,xxx
     * @return [String]
     */
    fun formatMoney(mNumber: Int?): String {
        var money = "0"
        mNumber?.also {
            // Values from 0 to 999 are returned unchanged, while null and every negative value,
            // even one of -1000 or below, give "0".
            if (it >= 1000) {
                val format = StringBuffer()
                // split("") puts an empty string at each end, and the filter drops them. This
                // leaves the digits in reverse order, so 1234567 gives 7,6,5,4,3,2,1.
                it.toString()
                    .split("")
                    .reversed()
                    .filter {
                        it.isNotEmpty()
                    }
                    .mapIndexed { index, s ->
                        if (index != 0 && index % 3 == 2 && index != mNumber.toString().length - 1)
                            format.append(s).append(",") else format.append(s)
                    }
                return format.reverse().toString()
            } else {
                if (it >= 0) {
                    money = it.toString()
                }
            }
        }
        return money
    }


    /**
     *  百分比 保留两位小数 默认
     * @return String
     */
    fun formatPercent(d: Double?, remind: Int?): String {
        d?.also {
            // The percent formatter uses the default locale and multiplies by 100. With remind
            // null, 0.12345 shows two fraction digits, such as "12.35%". A null d falls through
            // and returns "".
            return NumberFormat.getPercentInstance().apply {
                maximumFractionDigits = remind ?: 2
            }.format(it)
        }
        return ""


    }

    //四舍五入 保留两位
    fun formatDouble(d: Double?): String {
        // The BigDecimal(Double) constructor takes the exact binary value, so 2.675 is stored as
        // 2.67499… and rounds to "2.67". A null input gives "0.00".
        val bigDecimal = BigDecimal(d ?: 0.0).setScale(2, RoundingMode.HALF_UP)
        return bigDecimal.toString()
    }

    //去掉小数点后面的0
    fun subZeroAndDot(d: Double?): String {
        // The pattern drops trailing zeros and the dot: 3.10 gives "3.1", 3.0 gives "3", and 3.456
        // gives "3.46". A null input gives "0".
        return DecimalFormat("0.##").format(d ?: 0.0)
    }


    /**
     * 拼接后缀
     *
     * @return String
     */
    fun appendSuffix(): String {
        val builder = StringBuilder().apply {
            // getUserInfo is called again for each field. A null id is appended as the text
            // "null", while null name, idCard and mobilePhone become empty strings.
            append("&userId=")
                .append(UserCenterUtils.getUserInfo()?.id)
                .append("&cnName=")
                .append(UserCenterUtils.getUserInfo()?.name ?: "")
                .append("&idNumber=")
                .append(UserCenterUtils.getUserInfo()?.idCard ?: "")
                .append("&mobilePhone=")
                .append(UserCenterUtils.getUserInfo()?.mobilePhone ?: "")
        }
        return builder.toString()
    }

    /**
     * 个人信息分享 拼接链接后缀
     *
     * @return String
     */
    fun appendPersonInfoShareSuffix(
        companyName: String,
        companyPhone: String,
        companyHeader: String,
        companyAddress: String
    ): String {
        val builder = StringBuilder().apply {
            // This is like appendSuffix, but it uses "name" instead of "cnName" and adds the four
            // company values in the order they are passed.
            append("&userId=")
                .append(UserCenterUtils.getUserInfo()?.id)
                .append("&name=")
                .append(UserCenterUtils.getUserInfo()?.name ?: "")
                .append("&idNumber=")
                .append(UserCenterUtils.getUserInfo()?.idCard ?: "")
                .append("&mobilePhone=")
                .append(UserCenterUtils.getUserInfo()?.mobilePhone ?: "")
                .append("&company=")
                .append(companyName)
                .append("&companyPhone=")
                .append(companyPhone)
                .append("&companyheader=")
                .append(companyHeader)
                .append("&companyAddress=")
                .append(companyAddress)
        }
        return builder.toString()
    }

    /**
     * 跳转webview 展示url中携带个人信息
     * @param title String
     * @param url String
     */
    fun goAgreementWebView(title: String, url: String, needSuffix: Boolean = true) {
        Bundle().run {
            putString("title", title)
            // The suffix starts with "&", so the caller's url must already contain a query part.
            if (needSuffix)
                putString("url", url.plus(appendSuffix()))
            else
                putString("url", url)
            // This logs the URL as passed in, without the appended suffix.
            LogUtils.d("url is :$url")
            ActivityUtils.startActivity(this, WebViewActivity::class.java)
        }
    }

    /**
     * 跳转webview 展示产品相关url
     * @param title String
     * @param url String
     */
    fun goProductWebView(title: String, url: String) {
        Bundle().run {
            putString("title", title)
            putString("url", url)
            LogUtils.d("url is :$url")
            ActivityUtils.startActivity(this, WebViewActivity::class.java)
        }
    }

    /**
     * 合同展示
     * @param title String
     * @param url String
     */
    fun goProductDetailsAgreement(
        title: String,
        url: String?,
        companyName: String,
        contactInfo: String,
        contactName: String,
        corporationAddress: String
    ) {
        Bundle().run {
            putString("title", title)
            // The arguments map in order: contactInfo goes to companyPhone, contactName to
            // companyHeader, and corporationAddress to companyAddress. On a null url, String?.plus
            // writes "null" before the suffix.
            putString("url", url.plus(appendPersonInfoShareSuffix(companyName,contactInfo,contactName,corporationAddress)))
            LogUtils.d("url is :$url")
            ActivityUtils.startActivity(this, WebViewActivity::class.java)
        }
    }


    /**
     * 挽留
     * 跳转webview 展示产品相关url
     */
    fun toRetention() {
        Bundle().run {
            putString("title", "借款申请")
            // The query carries the current user token and the channel chosen by getChannelId at
            // launch time.
            putString("url", "https://www.loan-form.example/appform/#/user?T_K=${UserCenterUtils.getUserToken()}&code=${getChannelId()}&fxm_type=android")
            // WebViewActivity receives this flag along with the title and url extras.
            putBoolean("is_retention", true)
            ActivityUtils.startActivity(this, WebViewActivity::class.java)
        }
    }

}
