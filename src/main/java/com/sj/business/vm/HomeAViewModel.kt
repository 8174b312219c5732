/*
 * Holds the state behind a home screen: a button status, an available amount, a top text, a
 * refresh flag and a list of up to five products. refreshPageData starts a chain: queryStatus sets
 * isLoan and homeTopText, then getFaceAHomeData runs whether or not that request succeeds.
 * getFaceAHomeData reads verifyStep, any borrow records and the review timing to set btnStatus and
 * money, and fetches products only after a finished review with isLoan equal to 1.
 * getOnLineProtocols gathers agreements from two combined requests, and onLineApply uploads them
 * before creating an order and opening its web page.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.R
import com.sj.business.adapter.ProductAdapter
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.contast.ProductPositionCode
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.json2DataBeanNoToast
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject

class HomeAViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    //按钮状态
    val btnStatus = MutableLiveData<Int>(0)

    //可借金额
    val money = MutableLiveData<Int>(200000)

    //刷新状态
    val refresh = MutableLiveData<Boolean>()

    // 产品
    val mAdapter: ProductAdapter by lazy {
        // Only clicks on the stv_apply_item_product view are delivered as child clicks.
        ProductAdapter(1).apply {
            addChildClickViewIds(R.id.stv_apply_item_product)
        }
    }
    /**
     * Holds null rather than an empty list, so observers only need a null check to tell whether
     * there are products.
     */
    val productList = MutableLiveData<List<ProductBean>?>(null)

    // 首页顶部文案
    val homeTopText = MutableLiveData<String>()

    //是否展示产品标识
    val isLoan = MutableLiveData(0)

    fun refreshPageData() {
        // Set to true here; every path through getFaceAHomeData and getHomeProductList sets it
        // back to false.
        refresh.value = true
        queryStatus()
    }

    private fun queryStatus() {
        // isLoan must be known before getFaceAHomeData decides whether to fetch products, so that
        // call is made only from the result blocks below.
        callServerApi(false, {
            repository.queryDisposition(
                null, "appAgreement", "loginRegister", YqhUtils.getChannelId()
            ).json2DataBean()
        }, { bean ->
            bean?.isLoan?.let {
                // If the response has no isLoan, the previous value is kept.
                isLoan.value = it
            }
            homeTopText.value = bean?.homeText
            getFaceAHomeData()
        }, {
            // The home data is still loaded when the status request fails, so the page is not left
            // waiting on it.
            getFaceAHomeData()
        })
    }

    fun getFaceAHomeData(needReport: Boolean = true) {
        callServerApi(false, {
            repository.getContent().json2DataBean { refresh.value = false }
        }, { bean ->
            refresh.value = false
            // The raw response is cached before its content is checked, so it is stored even when
            // content is empty.
            MMKVUtils.encode("key_face_a_content", bean)

            val content = bean?.content
            if (!content.isNullOrEmpty() && bean != null) {
                val faceAHomeBean = GsonUtils.fromJson(content, FaceAHomeBean::class.java)
                // A missing step becomes 0, the same as the not-yet-credited case below.
                infoStep = faceAHomeBean?.verifyStep ?: 0
                if (faceAHomeBean?.borrowList.isNullOrEmpty()) {
                    money.value = 200000
                    when (faceAHomeBean?.verifyStep) {
                        4 -> {          //已激活
                            btnStatus.value = 2
                        }

                        // Example: timestamp 10000, verifyTime 4000, auditTime 5000 gives 6000 >
                        // 5000, so the review is done and btnStatus becomes 3; at a timestamp of
                        // 9000 the gap is only 5000, so it stays at 1.
                        3 -> {          //已授信
                            // 授信审核完成判断
                            if (bean.timestamp - faceAHomeBean!!.verifyTime > bean.auditTime
                            ) {
                                //审核完成显示不可借款弹窗
                                btnStatus.value = 3
                                // 授信成功去请求产品列表
                                if (isLoan.value == 1) {
                                    getHomeProductList()
                                } else {
                                    // 授信失败，对接产品列表不弹窗, 也需要置空
                                    productList.value = null
                                    // Clears the adapter as well as the LiveData, so no product
                                    // list from an earlier load stays on screen.
                                    mAdapter.setList(null)
                                }
                            } else {
                                //审核中
                                btnStatus.value = 1
                            }
                        }

                        else -> {       //未授信
                            btnStatus.value = 0
                        }
                    }
                } else {
                    // Any borrow record means status 2, whatever verifyStep is.
                    btnStatus.value = 2
                    // Only records with status 1 or 2 count against the limit. Example: 50000 at
                    // status 1, 30000 at status 2 and 100000 at status 3 add up to 80000, so money
                    // is 120000. A total of 200000 or more gives 0. reduce never sees an empty
                    // list here, because this branch runs only when borrowList has entries.
                    faceAHomeBean?.borrowList?.let { borrowList ->
                        val totalMoney = borrowList.map { bean ->
                            when (bean.status) {
                                //审核中
                                1,
                                    //审核通过
                                2 -> bean.money.toInt()

                                else -> 0
                            }
                        }.reduce { acc, b ->
                            acc + b
                        }
                        money.value =
                            if (totalMoney < 200000) 200000 - totalMoney else 0
                    }
                }
                // Copies the name and ID number from the home content into the stored user info,
                // which onLineApply later reads.
                UserCenterUtils.getUserInfo()?.apply {
                    name = faceAHomeBean.name
                    idCard = faceAHomeBean.idCard
                }.let {
                    UserCenterUtils.saveUserInfo(it)
                }
            }
            // Passing false refreshes the state without logging a page view; status 2 is never
            // reported.
            if (needReport) {
                when (btnStatus.value) {
                    0 -> recordPoint("pageUv",
                        "Homepage_activate",
                        "\u9996\u9875\u5f85\u6fc0\u6d3b\u9875\u9762\u5c55\u793a")

                    1 -> recordPoint("pageUv",
                        "Homepage_check",
                        "\u9996\u9875\u5ba1\u6838\u4e2d\u9875\u9762\u5c55\u793a")

                    3 -> recordPoint("pageUv",
                        "Homepage_checkfail",
                        "\u9996\u9875\u5ba1\u6838\u5931\u8d25\u9875\u9762\u5c55\u793a")
                }
            }
        }, {
            refresh.value = false
        })
    }

    fun getHomeProductList() {
        callServerApi(
            false, {
                // The block given to json2DataBeanNoToast also clears refresh, as the success and
                // failure paths do.
                repository.pullLocation(999, "offlineHome").json2DataBeanNoToast {
                    refresh.value = false
                }
            }, {
                // Keeps the first five products with platformType 3. If none match, the result is
                // null, not an empty list.
                productList.value =
                    it?.filter { bean -> bean.platformType == 3 }?.take(5).takeIf { list ->
                        !list.isNullOrEmpty()
                    }
                mAdapter.setList(productList.value)
            }, {
                // A failed request clears both the LiveData and the adapter, so no stale products
                // stay visible.
                productList.value = null
                mAdapter.setList(null)
                refresh.value = false
            })
    }

    /**
     * Copied from verifyStep on every successful home load; stays 0 until then.
     */
    var infoStep = 0
    fun getOnLineProtocols(
        b: ProductBean, flag: Int = ProductPositionCode.FLAG_PRODUCT_APPLY_HOME_LIST
    ) {
        // combine waits until both the disposition request and the agreements for product b.id
        // have each produced a value, then pairs them as data1 and data2.
        callServerApi(true, {
            val disposition =
                repository.queryDisposition(UserCenterUtils.getUserInfo()?.id, "onlineProduct", "productDetails", YqhUtils.getChannelId()).json2DataBean()
            val agreementList = repository.agreementByPid(b.id).json2DataBean()
            combine(disposition, agreementList) { temDisposition, temAgreeList ->
                return@combine BaseCombineBean(temDisposition, temAgreeList)
            }
        }, {
            // Agreements from the disposition components come first, followed by the product's own
            // agreements mapped into AgreementBean.
            val allAgreements = mutableListOf<AgreementBean?>()

            // 处理一表协议
            it?.data1?.components?.mapNotNull { component ->
                component?.componentAttributes
            }?.flatten()?.mapNotNull { temAgree ->
                temAgree?.agreements
            }?.flatten()?.into(allAgreements)

            // 处理三表协议
            it?.data2?.let { thirdAgree ->
                thirdAgree.map { agree ->
                    AgreementBean(
                        agreeType = agree.agreeType,
                        agreementLink = agree.link,
                        agreementName = agree.title
                    )
                }.into(allAgreements)
            }
            // onLineApply takes over dialogLoad and clears it when the order request ends.
            onLineApply(allAgreements, b, flag)
        }, {
            dialogLoad.value = false
        })
    }

    private fun onLineApply(
        protocolList: MutableList<AgreementBean?>, bean: ProductBean?, requestCode: Int
    ) {
        val signAgreementParam = JSONObject()
        // Only the first agreement with agreeType 9 is used. It is sent as one object holding a
        // rules array of key/value pairs taken from the user and the product. With no type-9
        // agreement, signAgreementParam stays an empty JSONObject but is still uploaded.
        protocolList.firstOrNull { it?.agreeType == 9 }?.let { signAgree ->
            val ruleParam = JSONArray()

            JSONObject().apply {
                put("key", "name")
                put("value", UserCenterUtils.getUserInfo()?.name)
            }.let { itemParam ->
                ruleParam.put(itemParam)
            }

            JSONObject().apply {
                put("key", "userId")
                put("value", UserCenterUtils.getUserInfo()?.id)
            }.let { itemParam ->
                ruleParam.put(itemParam)
            }

            JSONObject().apply {
                put("key", "mobilePhone")
                put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
            }.let { itemParam ->
                ruleParam.put(itemParam)
            }

            JSONObject().apply {
                put("key", "idNumber")
                put("value", UserCenterUtils.getUserInfo()?.idCard)
            }.let { itemParam ->
                ruleParam.put(itemParam)
            }

            JSONObject().apply {
                put("key", "company")
                put("value", bean?.companyInfo)
            }.let { itemParam ->
                ruleParam.put(itemParam)
            }

            signAgreementParam.apply {
                put("rules", ruleParam)
                put("platformId", bean?.id)
                put("title", signAgree.agreementName ?: "")
            }
        }
        // Every other agreement becomes one object in the array sent to protocol, tagged with the
        // user id and the product id.
        val paramsList = protocolList.filter { it?.agreeType != 9 }.map { agreementBean ->
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", agreementBean?.agreementLink)
                put("type", agreementBean?.agreeType)
                put("productId", bean?.id)
                put("title", agreementBean?.agreementName)
            }
        }
        callServerApi(false, {
            val resBase =
                repository.upSignAgreement(signAgreementParam).json2DataBean {
                    dialogLoad.value = false
                }
            val resBaseOther =
                repository.protocol(JSONArray(paramsList)).json2DataBean {
                    dialogLoad.value = false
                }
            // The order is created only after both uploads have produced a result.
            combine(resBase, resBaseOther) { temParam, temParamOther ->
                return@combine BaseCombineBean(temParam, temParamOther)
            }
        }, {
            callServerApi(false, {
                // A missing product id is sent as 0.
                repository.createOrderProduct(bean?.id ?: 0, requestCode).json2DataBean()
            }, { url ->
                dialogLoad.value = false
                // If no URL comes back, the product's own viewUrl is opened instead.
                if (url.isNullOrEmpty()) {
                    YqhUtils.goProductWebView("", bean?.viewUrl ?: "")
                } else {
                    YqhUtils.goProductWebView("", url)
                }
            }, {
                dialogLoad.value = false
            })
        })
    }


    fun recordPoint(key: String, code: String, btnName: String) {
        // No failure block is given, so a failed report does nothing here.
        callServerApi(false, {
            repository.report(key, code, btnName)
        }, {})
    }
}
