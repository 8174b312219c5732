/*
 * Drives the home screen: it turns server responses into LiveData that the screen observes, and
 * runs the online loan flow. refreshPageData calls queryStatus, which loads the settings (isLoan,
 * top text), and then getContent, which decides btnStatus, money and the borrow list. Because
 * getContent reads isLoan, it runs only after queryStatus has finished, whether that call
 * succeeded or failed. For online loans, getOnLineProtocols gathers the agreements, onLineApply
 * signs and reports them, and only then is the order created and a web view opened. The two
 * adapters are created on first use and get their lists from these calls.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.adapter.BillAdapter
import com.sj.business.adapter.ProductAdapter
import com.sj.business.bean.local.BorrowBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.bean.response.ThirdAgreementBean
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.json2DataBeanNoToast
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import com.sj.ylw.net.RequestException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * 首页数据
 */
class BillViewModel @Inject constructor(private val repository: AppRepositoryImpl,
                                        private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(){

    /**
     * 认证步骤
     */
    var infoStep = 0

    /**
     * 借款记录适配器
     */
    val mAdapter: BillAdapter by lazy { BillAdapter() }
    /**
     * 构造线上借款适配器
     */
    val adapter: ProductAdapter by lazy {
        // The apply button inside each product item is registered for child clicks, so the
        // screen's child-click listener receives taps on it.
        ProductAdapter(1).apply {
            addChildClickViewIds(com.sj.business.R.id.stv_apply_item_product)
        }
    }
    /**
     * 首页借款记录LiveData
     */
    val borrowList: MutableLiveData<List<BorrowBean>> = MutableLiveData(null)
    /**
     * 首页操作按钮LiveData
     * 0申请认证
     * 1审核中
     * 2借款记录
     * 3线上借款
     */
    val btnStatus: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * 动态额度
     */
    val money: MutableLiveData<Int> = MutableLiveData(200000)
    /**
     * 首页置顶提示
     */
    val homeTopText: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * 是否展示线上借款
     */
    val isLoan: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * 刷新首页标识
     */
    val refresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * 首页产品列表
     */
    val productList: MutableLiveData<List<ProductBean>> = MutableLiveData(null)
    /**
     * 获取首页内容
     */
    fun getContent() {
        // Success and errorCatch both set refresh back to false, so the pull-to-refresh state that
        // refreshPageData starts is always cleared.
        callServerApi(call = { repository.getContent().json2DataBean { refresh.value = false } },
            success = { bean ->
                refresh.value = false
                MMKVUtils.encode("key_face_a_content", bean)
                bean?.also {
                    // The server timestamp is stored with the whole response, which is also the
                    // clock used below to measure audit time.
                    MMKVUtils.encode("key_time_server", it.timestamp)
                }
                if (!bean?.content.isNullOrEmpty()) {
                    // The quota is reset to the full 200000 before each parse, so it is
                    // recalculated from scratch and never builds on an earlier value.
                    money.value = 200000
                    if (bean != null) {
                        bean.content?.let { content ->
                            val info = GsonUtils.fromJson<FaceAHomeBean>(content, FaceAHomeBean::class.java)
                            // If content cannot be parsed into a bean, info is null and the step
                            // falls back to 0.
                            infoStep = info?.verifyStep ?: 0
                            // With no loans, the button depends only on verifyStep: 3 means under
                            // audit, 4 means the borrow-record button, and any other value,
                            // including a null info, means "apply for verification".
                            if (info?.borrowList.isNullOrEmpty()){
                                when (info?.verifyStep) {
                                    3 -> {
                                        // 超过审核时长后展示线上借款
                                        if (bean.timestamp - info!!.verifyTime > bean.auditTime){
                                            btnStatus.value = 3
                                            // Products are fetched only when queryStatus has set
                                            // isLoan to 1. Otherwise the list and the adapter are
                                            // both cleared, so no stale products remain.
                                            if (isLoan.value != 1){
                                                productList.value = null
                                                adapter.setList(null)
                                            }else {
                                                fetchProductList()
                                            }
                                        }else {
                                            btnStatus.value = 1
                                        }
                                    }
                                    4 -> {
                                        btnStatus.value = 2
                                    }
                                    else ->{
                                        btnStatus.value = 0
                                    }
                                }
                            }else {
                                // Any existing loan shows the borrow records, whatever the
                                // verification step is.
                                btnStatus.value = 2
                                borrowList.value = info?.borrowList
                                // 状态1、2的借款计入已用额度
                                info?.borrowList?.map { borrowBean ->
                                    when (borrowBean.status) {
                                        1,2-> borrowBean.money.toInt()
                                        else -> 0
                                    }
                                }?.reduce { acc,item->
                                    acc + item
                                }?.let {
                                    if (it < 200000){
                                        money.value = 200000 - it
                                    }else money.value = 0
                                }
                            }
                            //姓名 身份证
                            UserCenterUtils.getUserInfo()?.apply {
                                name = info.name
                                idCard = info.idCard
                            }.also {
                                UserCenterUtils.saveUserInfo(it)
                            }
                        }
                    }
                } else {
                    // An empty content string clears the borrow list but leaves btnStatus and
                    // money as they were.
                    borrowList.value = null
                }
            }, errorCatch = {
                refresh.value = false
                RequestException.handleException(it)
            })
    }

    /**
     * Loads the display settings. The top text is set even when the result is null, and getContent
     * runs in both the success and the error path, so the home content always loads.
     */
    private fun queryStatus(){
        callServerApi(
            call = {
                val channelId = YqhUtils.getChannelId()
                repository.queryDisposition(null, "appAgreement", "loginRegister", channelId).json2DataBean()},
            success = {
                it?.also { disposition ->
                    disposition.isLoan?.let {
                        isLoan.value = it
                    }
                }
                homeTopText.value = it?.homeText
                getContent()
            },errorCatch = {
                getContent()
            })
    }
    /**
     * 刷新首页所有数据
     */
    fun refreshPageData(){
        // Set before the requests start; getContent sets it back to false.
        refresh.value = true
        queryStatus()
    }
    /**
     * 获取产品列表
     */
    fun fetchProductList() {
        // The error callback passed to json2DataBeanNoToast is empty, so failures here do nothing
        // visible apart from clearing the list in errorCatch.
        callServerApi(call = {
            repository.pullLocation(999,"offlineRapid").json2DataBeanNoToast({  })
                              }, success = {
            productList.value = it?.filter { item->
                item.platformType == 3
            }?.let { list ->
                if (list.isNullOrEmpty()){
                    null
                }else list
            }

            adapter.setList(productList.value)
        }, errorCatch = {
            productList.value = null
            adapter.setList(null)
        })
    }

    /**
     * flag is passed through unchanged to createOrderProduct; when no value is given it is 7.
     */
    fun getOnLineProtocols(b: ProductBean, flag: Int = 7) {
        callServerApi(showProgressDialog = true,
            call = {
                val info = UserCenterUtils.getUserInfo()
                val channelId = YqhUtils.getChannelId()
                combine(
                    repository.queryDisposition(info?.id, "onlineProduct", "productDetails", channelId).json2DataBean(),
                    repository.agreementByPid(b.id).json2DataBean()
                ) { setting, agreements ->
                    BaseCombineBean<AgreementSettingBean?, List<ThirdAgreementBean>?, Any?>(setting, agreements)
                }
                             },
            success = { result->
                val agreements = mutableListOf<AgreementBean>()
                result?.also {
                    // The settings nest agreements inside component attributes; these two flattens
                    // reduce them to one list, and null entries are dropped at each level.
                    it.data1?.components?.mapNotNull {
                        it?.componentAttributes
                    }?.flatten()?.mapNotNull {
                        it?.agreements
                    }?.flatten()?.into(agreements)
                }
                /**
                 * 获取线上借款协议
                 */
                result?.also {
                    it.data2?.map {
                        // The product's own agreements are mapped into the same AgreementBean
                        // shape, so onLineApply can handle both sources together.
                        AgreementBean(it.agreeType,it.link,it.title)
                    }?.into(agreements)
                }
                onLineApply(agreements,b,flag)
            }
        ) {
            // This trailing block clears the progress dialog that was started through
            // showProgressDialog.
            dialogLoad.value = false
        }
    }
    /**
     * 线上借款
     */
    private fun onLineApply(agreements: MutableList<AgreementBean>, b: ProductBean?, flag:Int) {
        val signBody = JSONObject()
        val protocols = mutableListOf<JSONObject>()
        // Only the first agreement with agreeType 9 becomes the signing request. If there is none,
        // signBody is sent as an empty JSON object.
        agreements.find{
            it?.agreeType == 9
        }?.also {agreementBean->
            val rules = JSONArray()
            // Each rule is a key/value pair that fills in the signed agreement from the stored
            // user profile and the product's company info.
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
            signBody.put("rules", rules)
            signBody.put("platformId", b?.id)
            signBody.put("title", agreementBean.agreementName ?: "")
        }
        // Every agreement that is not type 9 is reported as a protocol record linked to the user
        // and the product.
        agreements.filter {
            it?.agreeType !=  9
        }.map { agree->
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", agree?.agreementLink)
                put("type", agree?.agreeType)
                put("productId", b?.id)
                put("title", agree?.agreementName)
            }
        }.into(protocols)
        val protocolArray = JSONArray(protocols)
        // 签署协议与上报协议完成后再创建订单
        callServerApi(call = {
            combine(
                repository.upSignAgreement(signBody).json2DataBean() {
                    dialogLoad.value = false
                },
                repository.protocol(protocolArray).json2DataBean() {
                    dialogLoad.value = false
                }
            ){ sign, protocol ->
                BaseCombineBean<Any?, Any?, Any?>(sign, protocol)
            }
        }, success = {
            callServerApi(call = {repository.createOrderProduct(b?.id?:0,flag).json2DataBean()}, success = { url ->
                dialogLoad.value = false
                if (url.isNullOrEmpty()) {
                    // When the order returns no URL, the product's own viewUrl is opened instead,
                    // or an empty string if that is missing too.
                    YqhUtils.goProductWebView("",b?.viewUrl ?: "")
                } else YqhUtils.goProductWebView("",url)
            }, errorCatch = {
                dialogLoad.value = false
            })
        })
    }

    /**
     * A fire-and-forget click report: the result is ignored, and no errorCatch is given.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(call = {
            repository.report(key,code,btnName)
        }, success = { })
    }
}
