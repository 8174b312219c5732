/*
 * Drives the personal centre page. refreshUI sets refresh, reports a page visit and then calls
 * getUserInfoMsg. getUserInfoMsg combines three parsed answers: the customer-service disposition,
 * the user info and the extra information. From these it sets phoneNum, merges identity fields
 * into the user and saves the user.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.User
import com.sj.business.bean.response.User2
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.mToString
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class MineCViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Holds the telephone from the first attribute of the first component. It is null if any step
     * along that path is missing.
     */
    val phoneNum = MutableLiveData<String?>()
    val refresh = MutableLiveData<Boolean?>()
    fun refreshUI() {
        // Set before the requests start. getUserInfoMsg sets it back to false on its answer or on
        // a failed request.
        refresh.value = true
        recordPoint("pageUv", "Personalpage", "进入C面个人中心页面")
        getUserInfoMsg()
    }

    /**
     * Copies name, phone and idCard from data3 onto data2 before saving. If data3 is null, those
     * fields are set to null. If data2 is null, null is saved.
     */
    fun getUserInfoMsg() {
        // combine waits until each of the three flows has emitted, then emits again on any later
        // value, so success may run more than once.
        callServerApi(call = {
            combine(
                repository.queryDisposition(
                    UserCenterUtils.getUserInfo()?.id, "customerService",
                    "personalCenter",
                    YqhUtils.getChannelId()
                ).json2DataBean<AgreementSettingBean>(),
                repository.queryUserInfo().json2DataBean<User>(),
                repository.inquireInformation().json2DataBean<User2>()
            ) { t1, t2, t3 ->
                BaseCombineBean(t1, t2, t3)
            }
        }, success = {
            refresh.value = false
            phoneNum.value = it?.data1?.components?.firstOrNull()?.componentAttributes?.firstOrNull()?.telephone?.mToString()
            val data2 = it?.data2
            data2?.name = it?.data3?.name
            data2?.phone = it?.data3?.phone
            data2?.idCard = it?.data3?.idCard
            UserCenterUtils.saveUserInfo(it?.data2)

        }, errorCatch = { refresh.value = false })
    }


    /**
     * Sends a tracking event, and the outcome of the call is ignored.
     */
    fun recordPoint(
        key: String,
        code: String,
        btnName: String
    ) {
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {  })
    }



}
