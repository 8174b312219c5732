/*
 * Loads what the home screen shows and runs the product apply flow, reporting progress through
 * LiveData and the shared adapter. refreshUI starts four independent requests: user and hotline
 * data, the product list, a page-view report and the order count. Each request goes through
 * callServerApi with a request block and a success block. getOnLineProtocols gathers agreements
 * and hands them to onLineApply. onLineApply uploads two signing payloads, then creates an order
 * and opens the returned URL. The refresh flag and the inherited dialogLoad flag are cleared on
 * both success and error paths.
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
import com.sj.business.contast.ProductPositionCode
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.mToString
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

class HomeBViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {


    // 产品列表
    val mAdapter by lazy {
        // Built lazily on first access, so the empty view is inflated from the application context
        // with no parent.
        ProductAdapter(1).apply {
            setEmptyView(
                LayoutInflater.from(Utils.getApp().applicationContext)
                    .inflate(R.layout.layout_empty, null, false).apply {
                        findViewById<TextView>(R.id.atv_content_empty).text = "当前暂无产品"
                    })
            // Only click events on the apply button inside each item are delivered to a child
            // click listener.
            addChildClickViewIds(R.id.stv_apply_item_product)
        }
    }

    // 热线电话
    val phoneNum = MutableLiveData<String>()

    // 首页顶部数据
    val homeTopBean = MutableLiveData<ProductBean?>(null)

    // 刷新
    fun getRefresh(): MutableLiveData<Boolean> = refresh
    /**
     * Set to true in refreshUI and set back to false on every completion path of
     * getHomeProductList, including the block given to json2DataBean.
     */
    private val refresh = MutableLiveData<Boolean>()

    // 申请的产品数量
    fun getApplyProductCount(): MutableLiveData<Int> = applyProductCount
    /**
     * Starts at 0 and is replaced by the order count from queryOrderCount, which may be null.
     */
    private val applyProductCount = MutableLiveData(0)

    private fun getUserInfoMsg() {
        callServerApi(false, {
            // 客服电话
            val disposition = repository.queryDisposition(
                UserCenterUtils.getUserInfo()?.id, "customerService", "personalCenter", YqhUtils.getChannelId()
            ).json2DataBean()
            // 用户信息
            val userInfo = repository.queryUserInfo().json2DataBean()
            // 查询个人资料
            val userInfoDetail = repository.inquireInformation().json2DataBean()
            // combine emits only after all three flows have emitted, so the success block sees all
            // three results together.
            return@callServerApi combine(disposition, userInfo, userInfoDetail) { result1, result2, result3 ->
                BaseCombineBean(result1, result2, result3)
            }
        }, {
            // Only the first attribute of the first component supplies the hotline number.
            it?.data1?.components?.firstOrNull()?.componentAttributes?.firstOrNull()?.apply {
                phoneNum.value = telephone?.mToString()
            }
            // Copies name, phone and idCard from the detail result into the user info before
            // saving it; a null detail result writes nulls into those fields.
            it?.data2?.apply {
                name = it.data3?.name
                phone = it.data3?.phone
                idCard = it.data3?.idCard
            }
            UserCenterUtils.saveUserInfo(it?.data2)
        })
    }

    fun refreshUI() {
        // Raised before the requests start, so the indicator shows for the whole load.
        refresh.value = true
        getUserInfoMsg()
        getHomeProductList()
        recordPoint("pageUv", "Homepage", "进入B面首页")
        isNewPeople()
    }

    private fun getHomeProductList() {
        callServerApi(
            false,
            {
                repository.pullLocation(999, "offlineHome")
                    .json2DataBean { refresh.value = false }
            },
            { result ->
                refresh.value = false
                // Example: for 8 results with 6 of platformType 3, the first 5 of those 6 are
                // kept. If none match, the list becomes null, homeTopBean is cleared and the
                // adapter is given null.
                val list = result?.filter { it.platformType == 3 }?.take(5)?.takeIf { it.isNotEmpty() }
                homeTopBean.value = list?.firstOrNull()
                mAdapter.setList(list)
            }, {
                refresh.value = false
            })
    }

    /**
     * flag is passed on unchanged as the status argument of createOrderProduct.
     */
    fun getOnLineProtocols(b: ProductBean, flag: Int = ProductPositionCode.FLAG_PRODUCT_APPLY_HOME_LIST) {
        callServerApi(true, {
            // 查询点位信息 --> 查询签署的线上协议信息
            val disposition = repository.queryDisposition(
                UserCenterUtils.getUserInfo()?.id, "onlineProduct", "productDetails", YqhUtils.getChannelId()
            ).json2DataBean()
            val agreementData = repository.agreementByPid(b.id).json2DataBean()
            return@callServerApi combine(disposition, agreementData) { result1, result2 ->
                BaseCombineBean(result1, result2)
            }
        }, {
            // Placement agreements are added first and product agreements after them, so
            // onLineApply sees them in that order.
            val protocols = arrayListOf<AgreementBean>()
            // 待签署的点位详情的协议信息
            it?.data1?.components?.mapNotNull { component ->
                component?.componentAttributes
            }?.flatten()?.mapNotNull { attribute ->
                attribute?.agreements
            }?.flatten()?.let { list ->
                list.into(protocols)
            }
            // 签署的线上产品协议信息
            it?.data2?.map { agreement ->
                AgreementBean(agreement.agreeType, agreement.link, agreement.title)
            }?.let { list ->
                list.into(protocols)
            }
            // 去申请
            onLineApply(protocols, b, flag)


        }, {
            // Only the error path hides the loading dialog here; on success onLineApply clears it.
            dialogLoad.value = false
        })
    }

    /**
     * Only the first agreement of type 9 fills upSignAgreement. With no such entry, an empty
     * object is uploaded. Every other entry becomes one item of the second upload.
     */
    private fun onLineApply(list: List<AgreementBean?>, bean: ProductBean?, status: Int) {
        // 产品协议
        val upSignAgreement = JSONObject()
        // 其他协议
        val arrayJson = arrayListOf<JSONObject>()

        // 产品协议
        list.firstOrNull { it?.agreeType == 9 }?.apply {
            // 产品协议
            val jsonArray = JSONArray().apply {
                put(JSONObject().put("key", "name").put("value", UserCenterUtils.getUserInfo()?.name))
                put(JSONObject().put("key", "userId").put("value", UserCenterUtils.getUserInfo()?.id))
                put(
                    JSONObject().put("key", "mobilePhone").put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
                )
                put(
                    JSONObject().put("key", "idNumber").put("value", UserCenterUtils.getUserInfo()?.idCard)
                )
                put(JSONObject().put("key", "company").put("value", bean?.companyInfo))
            }
            upSignAgreement.put("rules", jsonArray)
            upSignAgreement.put("platformId", bean?.id)
            // agreementName here belongs to the matched type 9 agreement, which is the apply
            // receiver.
            upSignAgreement.put("title", agreementName ?: "")
        }
        // 上传到我们自己的签署协议
        list.filter { it?.agreeType != 9 }.forEach {
            val jsonUp = JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", bean?.id)
                put("title", it?.agreementName)
            }
            arrayJson.add(jsonUp)
        }
        // The array is built once, before the request block runs.
        val jsonArray = JSONArray(arrayJson)
        callServerApi(false, {
            // 上传标准的协议
            val upProtocol = repository.upSignAgreement(upSignAgreement).json2DataBean {
                dialogLoad.value = false
            }
            // 上传自己的协议
            val agreement = repository.protocol(jsonArray).json2DataBean {
                dialogLoad.value = false
            }
            return@callServerApi combine(upProtocol, agreement) { result1, result2 ->
                BaseCombineBean(result1, result2)
            }
        }, {
            // Order creation starts only after both uploads succeed, because it is nested in their
            // success block.
            callServerApi(false, {
                repository.createOrderProduct(bean?.id ?: 0, status).json2DataBean()
            }, {
                dialogLoad.value = false
                // Example: a null or empty result falls back to the product's viewUrl, or to an
                // empty string if that is null.
                val url = if (it.isNullOrEmpty()) bean?.viewUrl ?: "" else it
                YqhUtils.goProductWebView("", url)
            }, {
                // Clears the loading dialog so it does not stay up when order creation fails.
                dialogLoad.value = false
            })

        })
    }

    private fun isNewPeople() {
        callServerApi(false, {
            repository.queryOrderCount()
        }, {
            applyProductCount.value = it?.data
        })
    }

    fun recordPoint(key: String, code: String, btnName: String) {
        // Nothing is done with the reply, because the success block is empty.
        callServerApi(false, {
            repository.report(key, code, btnName)
        }, {})
    }
}
