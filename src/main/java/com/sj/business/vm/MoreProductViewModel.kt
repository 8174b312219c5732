/*
 * Loads online products into a list adapter and runs the apply flow for one product.
 * getOnlineProductList keeps only platformType 3 items, sorts them by the current type value and
 * feeds mAdapter, with empty and refresh published for the screen. Applying is a chain:
 * getOnLineProtocols gathers agreements from two requests, onLineApply signs them in two more, and
 * only then is an order created and the product web page opened. Set type before calling
 * getOnlineProductList, because the sort is chosen when the response arrives.
 */
package com.sj.business.vm

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.sj.business.R
import com.sj.business.adapter.ProductAdapter
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class MoreProductViewModel @Inject constructor(private val repository: AppRepositoryImpl, private val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {

    /**
     * 产品信息
     */
    val mAdapter by lazy {
        // Created on first access, with an empty view inflated from the application context and no
        // parent. The apply button is registered as a child click view, so taps on it reach the
        // adapter's child click listener.
        ProductAdapter(2).apply {
            setEmptyView(LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.layout_empty, null, false).apply {
                this.findViewById<TextView>(R.id.atv_content_empty).text = "当前暂无产品"
            })
            this.addChildClickViewIds(R.id.stv_apply_item_product)
        }
    }

    /**
     * 空视图
     */
    val empty = MutableLiveData<Boolean>()

    val refresh = MutableLiveData<Boolean>()
    /**
     * A value of 1 sorts by applyNum, highest first; any other value sorts by yearRateLow, lowest
     * first.
     */
    val type = MutableLiveData(1)

    /**
     * 获取线上的产品信息
     */
    fun getOnlineProductList() {
        // Set to true here and cleared again in the success callback and in the error callback.
        refresh.value = true
        this.callServerApi(false, { repository.pullLocation(999, "offlineRapid").json2DataBean() { refresh.value = false } }, {
            refresh.value = false
            // A null response gives a null list, so empty becomes true and the adapter receives
            // null.
            val list = it?.filter { it.platformType == 3 }?.toMutableList()
            empty.value = list.isNullOrEmpty()
            if (type.value == 1) {
                // Lists with zero or one item are left unsorted.
                if (!list.isNullOrEmpty() && list.size > 1) {
                    list.sortByDescending { it.applyNum }
                }
            } else {
                if (!list.isNullOrEmpty() && list.size > 1) {
                    // 从小到大 1.空值是0  2. 正常值是 最小值
                    list.sortBy { if (it.yearRateLow?.trim().isNullOrEmpty()) 0.0 else it.yearRateLow?.toDouble() }
                }
            }
            mAdapter.setList(list)
        }) {
            refresh.value = false
        }
    }

    /**
     * 获取协议并根据协议申请
     */
    fun getOnLineProtocols(b: ProductBean, flag: Int = 7) {
        this.callServerApi(true, {
            val queryDispositionRemote = repository.queryDisposition(UserCenterUtils.getUserInfo()?.id, "onlineProduct", "productDetails", YqhUtils.getChannelId()).json2DataBean()
            val loadProtocolsRemote = repository.agreementByPid(b.id).json2DataBean()
            // combine emits a pair only after both flows have emitted.
            combine(queryDispositionRemote, loadProtocolsRemote) { t1, t2 ->
                BaseCombineBean(t1, t2)
            }
        }, {
            val dataList = ArrayList<AgreementBean>()
            // Each level is flattened and nulls are dropped, giving components, then attributes,
            // then their agreements.
            it?.data1?.components?.mapNotNull { it?.componentAttributes }?.flatten()?.mapNotNull { it?.agreements }?.flatten()?.into(dataList)
            // Agreements returned for the product are appended after the configured ones.
            it?.data2?.map { AgreementBean(it.agreeType, it.link, it.title) }?.into(dataList)
            onLineApply(dataList, b, flag)
        }) {
            dialogLoad.value = false
        }
    }

    /**
     * 发送申请
     */
    private fun onLineApply(dataList: List<AgreementBean?>, b: ProductBean?, flag: Int) {

        val param = JSONObject()
        val signList = ArrayList<JSONObject>()
        // 授权服务
        dataList.firstOrNull {
            it?.agreeType == 9
        }?.let {
            // With org.json, putting a null value removes that key, so a missing user field leaves
            // a rule holding only "key".
            val rules = JSONArray()//授权信息 存放所有的自定义字段
            rules.put(JSONObject().apply {
                put("key", "name")
                put("value", UserCenterUtils.getUserInfo()?.name)
            })
            rules.put(JSONObject().apply {
                put("key", "userId")
                put("value", UserCenterUtils.getUserInfo()?.id)
            })
            rules.put(JSONObject().apply {
                put("key", "mobilePhone")
                put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
            })
            rules.put(JSONObject().apply {
                put("key", "idNumber")
                put("value", UserCenterUtils.getUserInfo()?.idCard)
            })
            rules.put(JSONObject().apply {
                put("key", "company")
                put("value", b?.companyInfo)
            })
            param.put("rules", rules)
            param.put("platformId", b?.id)
            param.put("title", it.agreementName ?: "")
        }

        // 普通的协议
        dataList.filter { it?.agreeType != 9 }.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", b?.id)
                put("title", it?.agreementName)
            }
        }.into(signList)

        val signParam = JSONArray(signList)
        // 去签署并申请
        this.callServerApi(false, {
            val upSignAgreementRemote = repository.upSignAgreement(param).json2DataBean() {
                dialogLoad.value = false
            }
            val protocolRemote = repository.protocol(signParam).json2DataBean() {
                dialogLoad.value = false
            }
            combine(upSignAgreementRemote, protocolRemote) { t1, t2 ->
                BaseCombineBean(t1, t2)
            }
        }, {
            // 申请成功回调
            this.callServerApi(false, {
                // Runs only after both signing responses succeed. The product id falls back to 0.
                repository.createOrderProduct(b?.id ?: 0, flag).json2DataBean()
            }, {
                dialogLoad.value = false
                // The returned string is used as the page URL; if it is null or empty, the
                // product's viewUrl is used instead.
                if (it.isNullOrEmpty()) {
                    YqhUtils.goProductWebView("", b?.viewUrl ?: "")
                } else {
                    YqhUtils.goProductWebView("", it)
                }
            }) {
                dialogLoad.value = false
            }
        })
    }

    fun recordPoint(key: String, code: String, btnName: String) {
        // The report is sent with an empty success callback, so its result is ignored.
        this.callServerApi(false, { repository.report(key, code, btnName) }, {})
    }
}
