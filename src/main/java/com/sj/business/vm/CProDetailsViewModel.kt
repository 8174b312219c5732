/*
 * Drives a product details screen: it loads the product, then loads the agreements that match its
 * platform type, and on apply it signs them and creates an order. It then either opens the
 * apply-result page or switches the screen to a recommended product. Data flows from
 * getProductDetails into detailBean, then through getAgreement into agreements. offLineApply reads
 * both LiveData values, so both loads must finish before applyProduct is called. isFirstApply
 * limits the recommendation lookup to one pass per view model. interceptBean carries a separate
 * "detailBack" recommendation that observers can show.
 */
package com.sj.business.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.sj.business.activity.ApplyResultCActivity
import com.sj.business.activity.CProDetailsActivity
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.bean.response.ProductBean
import com.sj.business.bean.response.ProductDetailsBean
import com.sj.business.bean.response.ThirdAgreementBean
import com.sj.business.bean.response.User
import com.sj.business.bean.response.User2
import com.sj.business.event.RefreshHomeCEvent
import com.sj.business.ext.into
import com.sj.business.ext.json2DataBean
import com.sj.business.ext.json2DataBeanNoToast
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseCombineBean
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

class CProDetailsViewModel @Inject constructor(private val repository: AppRepositoryImpl) : BaseViewModel() {

    val detailBean = MutableLiveData<ProductDetailsBean>()
    val agreements = MutableLiveData<List<AgreementBean>>()
    /**
     * Cleared by the first changeProductAgainApply call. After that, later calls skip the lookup
     * and go straight to navigation.
     */
    var isFirstApply = true
    /**
     * Holds the first qualifying product from the "detailBack" lookup, or null when there is none
     * or the request fails.
     */
    val interceptBean = MutableLiveData<ProductBean>()

    /**
     * Publishes the details first, then picks the agreement component key from platformType: 1 or
     * 2 gives "offlineProduct" and 5 gives "preProduct". Any other type loads no agreements, so
     * agreements keeps its earlier value.
     */
    fun getProductDetails(id: Int) {
        callServerApi(
            call = {
                repository.queryProductInformation(id).json2DataBean<ProductDetailsBean>()
            },
            success = {
                detailBean.value = it
                it?.let { pdb ->
                    when (pdb.pData?.platformType) {
                        1, 2 -> getAgreement("offlineProduct", "productDetails", id)
                        5 -> getAgreement("preProduct", "productDetails", id)
                    }
                }
            })
    }

    /**
     * Flattens components, then componentAttributes, then their agreements, dropping nulls at each
     * level. Third-party agreements are appended after them, so the list is ordered disposition
     * entries first. The whole list replaces agreements.value each time.
     */
    fun getAgreement(componentKey: String, moduleKey: String, id: Int) {
        callServerApi(call = {
            val dispositions = repository.queryDisposition(UserCenterUtils.getUserInfo()?.id, componentKey, moduleKey, YqhUtils.getChannelId()).json2DataBean<AgreementSettingBean>()
            val agreements = repository.agreementByPid(id).json2DataBean<List<ThirdAgreementBean>>()
            combine(dispositions, agreements) { data1, data2 ->
                BaseCombineBean(data1, data2)
            }
        }, success = {
            val agreements = mutableListOf<AgreementBean>()
            it?.data1?.components?.let { components ->
                components.mapNotNull { component -> component?.componentAttributes }
                        .flatten().mapNotNull { attrs -> attrs?.agreements }.flatten().into(agreements)
            }
            it?.data2?.map { agreement -> AgreementBean(agreement.agreeType, agreement.link, agreement.title) }?.into(agreements)
            this.agreements.value = agreements
        })
    }

    /**
     * Only types 1, 2 and 5 reach offLineApply, and type 5 sets isType5. A null bean or any other
     * type just hides the loading dialog.
     */
    fun applyProduct(productBean: ProductDetailsBean?, factoryType: Int) {
        dialogLoad.value = true
        productBean?.let { bean ->
            when (bean.pData?.platformType) {
                1, 2 -> offLineApply(bean, factoryType)
                5 -> offLineApply(bean, factoryType, true)
                else -> dialogLoad.value = false
            }
        } ?: run { dialogLoad.value = false }
    }

    /**
     * 离线产品申请
     */
    private fun offLineApply(productBean: ProductDetailsBean?, factoryType: Int, isType5: Boolean = false) {
        // Stays an empty object when no agreement has agreeType 9, and is still uploaded as is.
        val rule = JSONObject()
        var protocolList = mutableListOf<JSONObject>()
        // Only the first type-9 agreement is used. It builds key/value pairs from the stored user
        // and from detailBean.pvData. With org.json, putting a null value removes the key, so a
        // missing field leaves an entry with only "key".
        agreements.value?.firstOrNull { it?.agreeType == 9 }?.let {
            val arr = JSONArray()
            arr.put(JSONObject().apply {
                put("key", "cnName")
                put("value", UserCenterUtils.getUserInfo()?.name)
            })
            arr.put(JSONObject().apply {
                put("key", "userId")
                put("value", UserCenterUtils.getUserInfo()?.id)
            })
            arr.put(JSONObject().apply {
                put("key", "mobilePhone")
                put("value", UserCenterUtils.getUserInfo()?.mobilePhone)
            })
            arr.put(JSONObject().apply {
                put("key", "idNumber")
                put("value", UserCenterUtils.getUserInfo()?.idCard)
            })
            arr.put(JSONObject().apply {
                put("key", "company")
                put("value", detailBean.value?.pvData?.companyInfo)
            })
            arr.put(JSONObject().apply {
                put("key", "companyPhone")
                put("value", detailBean.value?.pvData?.contactInfo)
            })
            arr.put(JSONObject().apply {
                put("key", "companyheader")
                put("value", detailBean.value?.pvData?.contactName)
            })
            arr.put(JSONObject().apply {
                put("key", "companyAddress")
                put("value", detailBean.value?.pvData?.corporationAddress)
            })
            rule.put("rules", arr)
            // platformId comes from detailBean, not from the productBean argument.
            rule.put("platformId", detailBean.value?.pData?.id)
            rule.put("title", it.agreementName ?: "")
        }
        // Every agreement that is not type 9 becomes one protocol entry. If agreements is null,
        // protocolList stays empty and an empty array is sent.
        agreements.value?.filter { it?.agreeType != 9 }?.map {
            JSONObject().apply {
                put("userId", UserCenterUtils.getUserInfo()?.id)
                put("content", it?.agreementLink)
                put("type", it?.agreeType)
                put("productId", detailBean.value?.pData?.id)
                put("title", it?.agreementName)
            }
        }?.into(protocolList)
        val protocol = JSONArray(protocolList)
        // The order is created only after both uploads succeed together. A failure in either one
        // hides the loading dialog and stops the flow.
        callServerApi(
                call = {
                    combine(
                            repository.upSignAgreement(rule).json2DataBean<String>() { dialogLoad.value = false },
                            repository.protocol(protocol).json2DataBean<String>() { dialogLoad.value = false }
                    ) { s, s1 ->
                        BaseCombineBean(s, s1)
                    }
                },
                success = {
                    val bundle = Bundle()
                    val id = productBean?.pData?.id ?: 0
                    bundle.putInt("id", id)
                    callServerApi(
                            call = {
                                repository.createOrderPlatform(id, factoryType).json2DataBean<String>() {
                                    dialogLoad.value = false
                                    // When the order call's error callback gets 0, the flow takes
                                    // the recommendation path with isApplySuccess false, so the
                                    // result page is not opened.
                                    if (it == 0) {
                                        changeProductAgainApply(productBean?.pData?.id.toString(), bundle, false)
                                    }
                                }
                            },
                            success = {
                                dialogLoad.value = false
                                if (isType5 && productBean?.pData?.dtType == 1) {//如果是可推荐产品需重定向至推荐后申请
                                    // A type-5 product with dtType 1 goes through the
                                    // recommendation lookup, and the result page opens only if
                                    // nothing is recommended.
                                    changeProductAgainApply(productBean?.pData?.id.toString(), bundle, true)
                                } else {
                                    //直接进入申请结果页面
                                    EventBus.getDefault().post(RefreshHomeCEvent())
                                    // The result page is started before the details screen is
                                    // finished. This order keeps an activity in the foreground.
                                    ActivityUtils.startActivity(bundle, ApplyResultCActivity::class.java)
                                    ActivityUtils.finishActivity(CProDetailsActivity::class.java)
                                }
                            },
                            errorCatch = { dialogLoad.value = false })
                },
                errorCatch = { dialogLoad.value = false })
    }

    /**
     * 确认申请之后 调用拦截接口，看有没有其他产品需推荐
     */
    private fun changeProductAgainApply(id: String, bundle: Bundle, isApplySuccess: Boolean) {
        // On the first pass it asks for recommendations with "offPreDetailsRefresh". It takes the
        // first product that is either type 5 with dtType 1, or any type other than 3 or 5. For
        // example, from [type 3, type 5 with dtType 0, type 1] it picks the type 1 product.
        if (isFirstApply) {
            isFirstApply = false
            callServerApi(
                    call = { repository.pullLocation(10, "offPreDetailsRefresh", id).json2DataBean<List<ProductBean>>() },
                    success = {
                        it?.firstOrNull { b -> if (b.platformType == 5) b.dtType == 1 else b.platformType != 3 }?.let { pb ->
                            getInterceptProduct(pb.id ?: 0)
                            // Reloading the details for the recommended id also reloads its
                            // agreements, so the screen now shows that product and a second apply
                            // uses its data.
                            getProductDetails(pb.id ?: 0)
                        } ?: let {
                            EventBus.getDefault().post(RefreshHomeCEvent())
                            if (isApplySuccess)
                                ActivityUtils.startActivity(bundle, ApplyResultCActivity::class.java)
                            ActivityUtils.finishActivity(CProDetailsActivity::class.java)
                        }
                    }
            )
        } else {
            // Later passes skip the lookup. Home is refreshed and the result page opens only when
            // the apply succeeded.
            EventBus.getDefault().post(RefreshHomeCEvent())
            if (isApplySuccess)
                ActivityUtils.startActivity(bundle, ApplyResultCActivity::class.java)
            ActivityUtils.finishActivity(CProDetailsActivity::class.java)
        }
    }

    /**
     * Uses the same selection filter as changeProductAgainApply but with "detailBack", through the
     * no-toast parser. Both the parser callback and errorCatch set null, so observers get a value
     * in every outcome.
     */
    fun getInterceptProduct(id: Int) {
        callServerApi(
                call = {
                    repository.pullLocation(10, "detailBack", id.toString()).json2DataBeanNoToast<List<ProductBean>>() {
                        interceptBean.value = null
                    }
                },
                success = {
                    interceptBean.value = it?.firstOrNull { b -> if (b.platformType == 5) b.dtType == 1 else b.platformType != 3 }
                },
                errorCatch = {
                    interceptBean.value = null
                }
        )
    }

    /**
     * Fetches two user records together and copies name, phone and idCard from the second into the
     * first before saving it. If the second record is null, those three fields are overwritten
     * with null.
     */
    fun getUserInfo() {
        callServerApi(
                call = {
                    combine(
                            repository.queryUserInfo().json2DataBean<User>(),
                            repository.inquireInformation().json2DataBean<User2>()
                    ) { s, s1 ->
                        BaseCombineBean(s, s1)
                    }
                },
                success = {
                    it?.data1?.apply {
                        name = it.data2?.name
                        phone = it.data2?.phone
                        idCard = it.data2?.idCard
                    }
                    UserCenterUtils.saveUserInfo(it?.data1)
                }
        )
    }

    /**
     * The result is ignored. The empty success block only satisfies callServerApi.
     */
    fun report(key: String, code: String, btnName: String) {
        callServerApi(
                call = { repository.report(key, code, btnName) },
                success = {})
    }

}
