/*
 * Backs the C-side home screen with LiveData for the UI to observe: refreshUI sets refresh to
 * true, then starts the product list load, the user info load and a page-view report, each through
 * callServerApi. The product load picks the top product and clears refresh on success or error.
 * The user load merges two responses into one User and saves it.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.sj.business.bean.response.ProductBean
import com.sj.business.bean.response.User
import com.sj.business.bean.response.User2
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine

class HomeCViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Null when the list is null or empty, or when no item passes the filter in
     * getHomeProductList.
     */
    val homeTopBean = MutableLiveData<ProductBean?>()
    val refresh = MutableLiveData<Boolean>()
    val homeTopText = MutableLiveData<String?>()

    fun refreshUI() {
        refresh.value = true
        getUserInfoMsg()
        getHomeProductList()
        recordPoint("pageUv", "Homepage_C", "进入C面首页")
    }

    fun getHomeProductList() {
        callServerApi(call = {
            repository.pullLocation()
                .json2DataBean<List<ProductBean>> {
                }
        }, success = {
            // First product to show on top: platform type 5 only when dtType is 1, platform type 3 never
            homeTopBean.value = it?.find { item ->
                if (item.platformType == 5) {
                    item.dtType == 1
                } else {
                    item.platformType != 3
                }
            }

            refresh.value = false
        }, errorCatch = {
            refresh.value = false
        })
    }

    private fun getUserInfoMsg() {
        callServerApi(call = {
            val queryFlow = repository.queryUserInfo().json2DataBean<User>()
            combine(queryFlow, repository.inquireInformation().json2DataBean<User2>()) { t1, t2 ->
                BaseCombineBean(t1, t2)
            }
        }, success = {
            it?.data1?.run {
                // Fields from the second response overwrite those from the first, and become null
                // when data2 is null.
                name = it.data2?.name
                phone = it.data2?.phone
                idCard = it.data2?.idCard
            }
            UserCenterUtils.saveUserInfo(it?.data1)
        })
    }

    /**
     * The success handler is empty, so the report result is ignored here.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {})
    }
}
