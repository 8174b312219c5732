/*
 * Loads the borrow tab's product list into a lazily built adapter, and runs the online apply flow
 * for a chosen product. The list is filtered and then sorted according to `type`, and `refresh`
 * reports when loading is done. Applying is a chain of calls. `getOnLineProtocols` fetches the
 * agreements from two requests at once, and `onLineApply` turns them into a signature record and
 * protocol records and submits both. Only after that does it create the order and open the
 * returned link. `dialogLoad` is cleared at every end point of the chain.
 */
package com.sj.business.vm

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.sj.business.R
import com.sj.business.adapter.ProductAdapter
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.contast.ProductPositionCode
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject

class BorrowViewModel @Inject constructor(val repository: AppRepositoryImpl, private val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {

    /**
     * The adapter is created on first access, using the application context for its empty view. It
     * registers the apply button as a child click target so the screen can react to it.
     */
    val mAdapter: ProductAdapter by lazy {
        ProductAdapter(2).apply {
            val emptyView =
                LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.layout_empty, null, false)
            emptyView.findViewById<TextView>(R.id.atv_content_empty).text = "当前暂无产品"
            setEmptyView(emptyView)
            addChildClickViewIds(R.id.stv_apply_item_product)
        }
    }

    /**
     * The list call's success and failure callbacks both set this to false, so the screen can stop
     * its pull-to-refresh indicator.
     */
    val refresh = MutableLiveData<Boolean>()

    //1:按申请数降序  其他:按最低年利率升序
    val type = MutableLiveData<Int>(1)

    fun getOnlineProductList() {
        callServerApi(false, {
            repository.pullLocation(999, "offlineRapid").json2DataBean { refresh.value = false }
        }, {
            refresh.value = false
            // Only products with `platformType` 3 are kept. If the response is null, `datas` stays
            // null and `setList` receives null.
            val datas = it?.filter { bean -> bean.platformType == 3 }?.toMutableList()
            // Any value other than 1, including null, sorts ascending by `yearRateLow`, and a
            // blank rate counts as 0.0. For example, rates "", "12.5" and "8" end up in the order
            // "", "8", "12.5".
            if (type.value != 1) {
                if (!datas.isNullOrEmpty()) {
                    if (datas.size > 1) {
                        datas.sortBy { bean ->
                            if (TextUtils.isEmpty(bean.yearRateLow)) 0.0 else bean.yearRateLow!!.toDouble()
                        }
                    }
                }
            } else {
                if (!datas.isNullOrEmpty()) {
                    if (datas.size > 1) {
                        // With `type` 1, the products with the most applications come first.
                        datas.sortByDescending {
                            it.applyNum
                        }
                    }
                }
            }
            mAdapter.setList(datas)
        }, {
            refresh.value = false
        })
    }

    fun getOnLineProtocols(b: ProductBean, flag: Int = ProductPositionCode.FLAG_PRODUCT_APPLY_BORROW_TAB) {
        callServerApi(true, {
            // `combine` waits for both flows. `data1` holds the disposition settings and `data2`
            // holds the agreements of product `b`.
            repository.queryDisposition(UserCenterUtils.getUserInfo()?.id, "onlineProduct", "productDetails", YqhUtils.getChannelId())
                .json2DataBean().combine(repository.agreementByPid(b.id).json2DataBean()) { agreementSetting, agreements ->
                    BaseCombineBean(agreementSetting, agreements)
                }
        }, {
            // The agreements from the disposition settings are added first, then the product's own
            // agreements converted to `AgreementBean`.
            val datas = mutableListOf<AgreementBean?>()
            it?.data1?.components
                ?.mapNotNull { component -> component?.componentAttributes }
                ?.flatten()
                ?.mapNotNull { attribute -> attribute?.agreements }
                ?.flatten()
                ?.into(datas)
            //在线产品第三方协议

            it?.data2?.map { agreement ->
                AgreementBean(agreement.agreeType, agreement.link, agreement.title)
            }?.into(datas)
            onLineApply(datas, b, flag)
        }, {
            // The failure callback hides the loading dialog, since `onLineApply` is never reached.
            dialogLoad.value = false
        })
    }

    //在线产品申请流程
    private fun onLineApply(
        datas: List<AgreementBean?>,
        bean: ProductBean?,
        loadType: Int
    ) {
        val signJson = JSONObject()
        val protocolJsonList = mutableListOf<JSONObject>()
        // Only the first agreement of type 9 fills the signature record. If there is none, an
        // empty `signJson` is still uploaded.
        datas.find { it?.agreeType == 9 }?.let {
            val ruleArr = JSONArray()
            ruleArr.put(JSONObject().apply {
                put("key", "name")
                put("value", UserCenterUtils.getUserInfo()?.name)
            })
            ruleArr.put(JSONObject().apply {
                put("key", "userId")
                put("value", UserCenterUtils.getUserInfo()?.id)
            })
            ruleArr.put(JSONObject().apply {
                put("key", "mobilePhone")
                put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
            })
            ruleArr.put(JSONObject().apply {
                put("key", "idNumber")
                put("value", UserCenterUtils.getUserInfo()?.idCard)
            })
            ruleArr.put(JSONObject().apply {
                put("key", "company")
                put("value", bean?.companyInfo)
            })
            signJson.put("rules", ruleArr)
            signJson.put("platformId", bean?.id)
            signJson.put("title", it.agreementName.takeIf { t -> !t.isNullOrEmpty() } ?: "")
        }
        // Every other entry becomes one protocol record. A null entry also passes this filter and
        // yields a record with null content, type and title.
        datas.filter { it?.agreeType != 9 }.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", bean?.id)
                put("title", it?.agreementName)
            }
        }.into(protocolJsonList)

        val protocolArr = JSONArray(protocolJsonList)

        // Both uploads are combined, so the order is created only after both succeed.
        callServerApi(false, {
            repository.upSignAgreement(signJson).json2DataBean { dialogLoad.value = false }
                .combine(repository.protocol(protocolArr).json2DataBean { dialogLoad.value = false }) { signBean, protocolBean ->
                    BaseCombineBean(signBean, protocolBean)
                }
        }, {
            //协议提交成功后再去获取链接
            callServerApi(false, {
                // A missing product id is sent as 0.
                repository.createOrderProduct(bean?.id ?: 0, loadType).json2DataBean()
            }, { url ->
                dialogLoad.value = false
                when {
                    // A null or empty link falls back to the product's `viewUrl`, or to an empty
                    // string.
                    url.isNullOrEmpty() -> YqhUtils.goProductWebView("", bean?.viewUrl ?: "")
                    else -> YqhUtils.goProductWebView("", url)
                }
            }, {
                dialogLoad.value = false
            })
        })
    }

    /**
     * Reports an event with no failure callback, and its success result is ignored.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(false, {
            repository.report(key, code, btnName)
        }, {})
    }

}
