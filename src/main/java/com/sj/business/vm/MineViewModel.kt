/*
 * Drives the personal-center screen: it loads the support settings, the user record and the
 * identity details in parallel, merges them and stores the user. It then fills either a
 * review-status button or a "guess" product list for the adapter. The user-info success callback
 * sets isLoan before isFaceAToReqService runs, and getFaceAData reads isLoan, so that order
 * matters. For a product, it also gathers agreements from two sources and uploads signatures. Only
 * after both uploads succeed does it create an order and open the product web page.
 */
package com.sj.business.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.R
import com.sj.business.adapter.ProductAdapter
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.bean.response.ThirdAgreementBean
import com.sj.business.bean.response.User
import com.sj.business.bean.response.User2
import com.sj.business.contast.ProductPositionCode
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.json2DataBeanNoToast
import com.sj.business.ext.mToString
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class MineViewModel @Inject constructor(private val repository: AppRepositoryImpl,private val ioDispatcher: CoroutineDispatcher):BaseViewModel() {
    val phoneNum = MutableLiveData<String?>()
    val refresh = MutableLiveData<Boolean>()
    /**
     * Built lazily. It registers clicks on each item's apply button. Its rows always mirror
     * guessList, or are cleared with setList(null).
     */
    val mAdapter by lazy {
        ProductAdapter(3).apply {
            addChildClickViewIds(R.id.stv_apply_item_product)
        }
    }
    /**
     * Starts at 0 and changes only when the settings response carries a non-null isLoan. A value
     * of 1 keeps the guess list visible after a review timeout.
     */
    val isLoan = MutableLiveData(0)
    /**
     * 0 is the default or not-started state, 1 means under review, 2 means verifyStep is 4, and 3
     * means the review timed out.
     */
    val btnStatus = MutableLiveData(0)
    val guessList = MutableLiveData<List<ProductBean>?>(null)

    /**
     * The refresh flag raised here is lowered to false in the success callbacks of getUserInfoMsg
     * and getFaceAData.
     */
    fun refreshUI() {
        //刷新界面
        refresh.value = true
        recordPoint("pageUv", "Personalpage","进入个人中心页面")
        //更新用户信息
        getUserInfoMsg()
    }

    //获取个人信息
    fun getUserInfoMsg() {
        // combine emits once each of the three flows has emitted, so the success callback sees all
        // three results together, and any of them may be null.
        callServerApi(call = {
            val userId = UserCenterUtils.getUserInfo()?.id
            val queryDisposition = repository.queryDisposition(userId, "customerService", "personalCenter", YqhUtils.getChannelId()).json2DataBean()
            val queryUserInfo = repository.queryUserInfo().json2DataBean()
            val inquireInformation = repository.inquireInformation().json2DataBean()
            return@callServerApi combine(queryDisposition, queryUserInfo, inquireInformation) { data1: AgreementSettingBean?, data2: User?, data3: User2? ->
                return@combine BaseCombineBean<AgreementSettingBean, User, User2>(data1, data2, data3)
            }
        }, success = {
            refresh.value = false

            it?.data1?.components?.firstOrNull()?.componentAttributes?.firstOrNull()?.let { attr -> // 获取客服号码
                phoneNum.value = attr.telephone?.mToString()
            }
            it?.data1?.let { setting ->
                setting.isLoan?.let { flag -> // 是否可以借款
                    isLoan.value = flag
                }
            }

            it?.data2?.apply {
                // These fields are copied even when data3 is null, so the saved user then has null
                // name, phone and idCard.
                name = it?.data3?.name
                phone = it?.data3?.phone
                idCard = it?.data3?.idCard
            }
            UserCenterUtils.saveUserInfo(it?.data2)
            isFaceAToReqService()
        }, errorCatch = {
            isFaceAToReqService()
        })
    }

    /**
     * Runs on both success and error of the user-info load, so one of the two branches always
     * follows a profile refresh.
     */
    private fun isFaceAToReqService() {
        if (YqhUtils.getFinallyToFaceStatus() == 2) {
            getFaceAData()
        } else {
            getGuessProductList()
        }
    }

    private fun getFaceAData() {
        callServerApi(call = {
            repository.getContent().json2DataBean()
        }, success = {
            refresh.value = false
            MMKVUtils.encode("key_face_a_content", it)
            it?.content?.let { content ->
                if (content.isNotEmpty() && it != null) {
                    // The cached content string is parsed as JSON. Button and list state change
                    // only when borrowList is null or empty, while the name and idCard below are
                    // saved either way.
                    val faceAHomeBean = GsonUtils.fromJson(content, FaceAHomeBean::class.java)
                    if (faceAHomeBean?.borrowList.isNullOrEmpty()) {
                        if (faceAHomeBean?.verifyStep == 3) {
                            // Example: timestamp 10000, verifyTime 4000 and auditTime 5000 give
                            // 6000 > 5000, so the status becomes timed out (3). With auditTime
                            // 7000 it stays under review (1).
                            if (it.timestamp - faceAHomeBean!!.verifyTime > it.auditTime) {
                                btnStatus.value = 3 //审核超时
                                // After a timeout, the product list is shown only to users whose
                                // isLoan is 1; everyone else gets an empty list.
                                if (isLoan.value != 1) {
                                    guessList.value = null
                                    mAdapter.setList(null)
                                } else {
                                    getGuessProductList()
                                }
                            } else {
                                btnStatus.value = 1 //审核中
                            }
                        } else {
                            guessList.value = null
                            mAdapter.setList(null)
                            // Any step other than 3 hides the list. Step 4 maps to status 2, and
                            // every other step maps to 0.
                            btnStatus.value = if (faceAHomeBean?.verifyStep == 4) 2 else 0
                        }
                    }

                    UserCenterUtils.saveUserInfo(UserCenterUtils.getUserInfo()?.apply {
                        name = faceAHomeBean.name
                        idCard = faceAHomeBean.idCard
                    })
                }
            }
        }, errorCatch = {

        })
    }

    /**
     * Requests placement 999 under "offlineIndividualCenter" and keeps only entries with
     * platformType 3. An empty result becomes null, so observers see the same "no list" state as
     * on error.
     */
    private fun getGuessProductList() {
        callServerApi(call = {
            repository.pullLocation(999, "offlineIndividualCenter").json2DataBeanNoToast {

            }
        }, success = {
            guessList.value = it?.filter {
                it.platformType == 3
            }?.ifEmpty {
                null
            }
            mAdapter.setList(guessList.value)
        }, errorCatch = {
            guessList.value = null
            mAdapter.setList(null)
        })
    }

    //获取产品协议
    fun getOnLineProtocols(b: ProductBean, flag: Int = ProductPositionCode.FLAG_PRODUCT_APPLY_MINE) {
        // Merges the "onlineProduct" settings with this product's own agreements. Settings
        // agreements are added to the list first, followed by the product ones mapped to
        // AgreementBean.
        callServerApi(true, {
            repository.queryDisposition(UserCenterUtils.getUserInfo()?.id,"onlineProduct","productDetails",YqhUtils.getChannelId()).json2DataBean().combine(
                repository.agreementByPid(b.id).json2DataBean()
            ) { data1: AgreementSettingBean?, agreements: List<ThirdAgreementBean>? ->
                return@combine BaseCombineBean<AgreementSettingBean, List<ThirdAgreementBean>, Any>(data1, agreements)
            }
        }, success = {
            val list = mutableListOf<AgreementBean?>()
            it?.data1?.components?.mapNotNull {item->
                item?.componentAttributes
            }?.flatten()?.mapNotNull {
                it?.agreements
            }?.flatten()?.into(list)
            it?.data2?.map {
                AgreementBean(it.agreeType, it.link, it.title)
            }?.into(list)
            onLineApply(list, b, flag)
        }, errorCatch = {
            dialogLoad.value = false
        })
    }

    /**
     * Splits the agreements into two payloads. The first agreement of type 9 becomes a rules-based
     * signing request, and every other agreement becomes one protocol object. With no type-9
     * entry, request stays an empty JSONObject and is still uploaded.
     */
    private fun onLineApply(
        list: List<AgreementBean?>,
        bean: ProductBean?,
        flag: Int
    ) {
        val request = JSONObject()
        val protocols = mutableListOf<JSONObject>()
        list.find {
            it?.agreeType == 9
        }?.let {
            // Each rule is a key/value pair filled from the stored user and the product's
            // companyInfo. JSONObject.put drops a key whose value is null, so missing user fields
            // are left out of that rule.
            val rules = JSONArray()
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
                put("value", bean?.companyInfo)

            })

            request.put("rules", rules)
            request.put("platformId", bean?.id)
            // The title falls back to an empty string when the agreement has no name.
            request.put("title", it.agreementName ?: "")
        }
        list.filter {
            it?.agreeType != 9
        }.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", bean?.id)
                put("title", it?.agreementName)
            }
        }.into(protocols)
        val array = JSONArray(protocols)

        // Both uploads are combined, so order creation starts only after each has emitted. Their
        // error callbacks close the loading dialog.
        callServerApi(call = {
            val upSignAgreement = repository.upSignAgreement(request).json2DataBean {
                dialogLoad.value = false
            }
            val protocol = repository.protocol(array).json2DataBean {
                dialogLoad.value = false
            }
            return@callServerApi upSignAgreement.combine(protocol) { s: String?, s1: String? ->
                return@combine BaseCombineBean<Any, Any, Any>(s, s1)
            }
        }, success = {
            callServerApi(call = {
                repository.createOrderProduct(bean?.id ?: 0, flag).json2DataBean()
            }, success = {
                dialogLoad.value = false
                if (it.isNullOrEmpty()) {
                    // If the order call returns no URL, the product's own viewUrl is opened
                    // instead, and an empty string is used if that is missing too.
                    YqhUtils.goProductWebView("", bean?.viewUrl ?: "")
                } else {
                    YqhUtils.goProductWebView("", it)
                }
            }, errorCatch = {
                dialogLoad.value = false
            })
        })
    }

    /**
     * Reports an event to the server. The success callback is empty, so the caller gets no
     * feedback.
     */
    fun recordPoint(key: String, code:String,btnName:String) {
        callServerApi(call = {
            repository.report(key, code,btnName)
        }, success = {
        })
    }
}
