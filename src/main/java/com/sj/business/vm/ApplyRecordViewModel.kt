/*
 * ViewModel for an apply-record screen. It loads the user's order schedule, keeps only records
 * with platformType 3, and shows one row per platformId in the adapter. The refresh LiveData
 * tracks that load. For a chosen record, getOnLineProtocols fetches configured agreements and
 * product agreements together and merges them. onLineApply then posts a signing request and
 * protocol records, creates an order, and opens the returned URL in a product web view.
 */
package com.sj.business.vm

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.sj.business.R
import com.sj.business.adapter.ApplyRecordAdapter
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.ApplyRecordBean
import com.sj.business.contast.ProductPositionCode
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class ApplyRecordViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Built lazily on first access. The empty view is inflated from the application context with
     * no parent, and its text is shown when the list is empty.
     */
    val mAdapter: ApplyRecordAdapter by lazy {
        ApplyRecordAdapter().apply {
            val frameLayout = LayoutInflater.from(Utils.getApp().applicationContext)
                .inflate(R.layout.layout_empty, null, false)
            frameLayout.findViewById<TextView>(R.id.atv_content_empty).apply {
                text = "当前暂无申请记录"
            }
            setEmptyView(frameLayout)
        }
    }

    /**
     * Set to true when a load starts and to false when it succeeds or fails, so a pull-to-refresh
     * indicator can follow it.
     */
    val refresh = MutableLiveData<Boolean>()

    fun refreshUI() {
        // Set before the request so the indicator is already showing while the list loads.
        refresh.value = true
        getRecordProductList()
    }

    fun getRecordProductList() {
        callServerApi(call = {
            repository.orderScheduleList().json2DataBean()
        }, success = {
            refresh.value = false
            mAdapter.setList(it?.filter {
                it.platformType == 3
            }?.distinctBy {
                it.platformId
            })
        }, errorCatch = {
            refresh.value = false
        })

        // The page-view report is sent on every call, whatever the list request returns.
        recordPoint("pageUv", "applyRecord", "申请记录页面展示")
    }

    fun getOnLineProtocols(b: ApplyRecordBean, flag: Int = ProductPositionCode.FLAG_PRODUCT_APPLY_RECORD) {
        // combine emits once both flows have produced a value. data1 holds the disposition
        // configuration and data2 holds the product's own agreements.
        callServerApi(true, call = {
            combine(
                repository.queryDisposition(
                        userId = UserCenterUtils.getUserInfo()?.id,
                        componentKey = "onlineProduct",
                        moduleKey = "productDetails",
                        channelId = YqhUtils.getChannelId()
                    ).json2DataBean(), repository.agreementByPid(b.platformId).json2DataBean()
            ) { o, t ->
                BaseCombineBean(o, t)
            }
        }, success = {
            val agreements = arrayListOf<AgreementBean?>()
            it?.data1?.components?.let { components ->
                val componentAttributes =
                    components.mapNotNull {
                        // Null components and null attribute lists are dropped, and the nested
                        // lists are flattened before their agreements are collected.
                        it?.componentAttributes
                    }.flatten()
                 val collectList = componentAttributes.mapNotNull { it?.agreements }.flatten()
                // Configured agreements go into the list first, and product agreements are
                // appended after them.
                collectList.into(agreements)
            }

            it?.data2?.let { productAgreements ->
                productAgreements.map {
                    // Product agreements use link and title, which map onto agreementLink and
                    // agreementName so that both sources share one type.
                    AgreementBean(
                        agreeType = it.agreeType, agreementLink = it.link, agreementName = it.title
                    )
                }.into(agreements)
            }
            onLineApply(agreements, b, flag)
        }, errorCatch = {
            dialogLoad.value = false
        })
    }


    private fun onLineApply(list: List<AgreementBean?>, bean: ApplyRecordBean?, flag: Int) {
        val jsonObject = JSONObject()
        val protocol = arrayListOf<Any>()
        // The agreement of type 9 is signed with the user's details; the others are sent as protocol records
        list.find {
            it?.agreeType == 9
        }?.let { agreementBean ->
            jsonObject.put("rules", JSONArray().apply {
                put(JSONObject().apply {
                    put("key", "name")
                    put("value", UserCenterUtils.getUserInfo()?.name)
                })
                put(JSONObject().apply {
                    put("key", "userId")
                    put("value", UserCenterUtils.getUserInfo()?.id)
                })
                put(JSONObject().apply {
                    put("key", "mobilePhone")
                    put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
                })
                put(JSONObject().apply {
                    put("key", "idNumber")
                    put("value", UserCenterUtils.getUserInfo()?.idCard)
                })
                put(JSONObject().apply {
                    put("key", "company")
                    put("value", bean?.viewCompanyInfo)
                })
            })
            jsonObject.put("platformId", bean?.platformId)
            jsonObject.put(
                "title", agreementBean.agreementName ?: ""
            )
        }
        // Every agreement other than type 9, including null entries, becomes a protocol record. If
        // the list holds only type 9, the protocol array is empty.
        list.filter {
            it?.agreeType != 9
        }.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", bean?.platformId)
                put("title", it?.agreementName)
            }
        }.into(protocol)
        val arr = JSONArray(protocol)
        // The order is created only after both the signing call and the protocol call succeed.
        // Their error callbacks clear the loading dialog.
        callServerApi(call = {
            combine(
                repository.upSignAgreement(jsonObject).json2DataBean() {
                    dialogLoad.value = false
                }, repository.protocol(arr).json2DataBean() { dialogLoad.value = false }
            ) { s, t ->
                BaseCombineBean(s, t)
            }
        }, success = {
            callServerApi(call = {
                val id = bean?.platformId ?: 0
                repository.createOrderProduct(id, flag).json2DataBean()
            }, success = {
                dialogLoad.value = false
                if (it.isNullOrEmpty()) {
                    YqhUtils.goProductWebView("", bean?.viewUrl ?: "")
                } else {
                    YqhUtils.goProductWebView("", it)

                }
            }, errorCatch = {
                dialogLoad.value = false
            })
        })
    }

    fun recordPoint(key: String, code: String, btnName: String) {
        // The success callback is empty, so report results are not used.
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {})
    }
}
