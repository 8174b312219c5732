/*
 * Backs a borrow screen: it fetches page content and agreements through callServerApi and
 * publishes them in LiveData. It also builds a repayment plan locally with LoanUtils.
 * getBorrowRequest takes its interest from that plan, so repaymentCalculate must have filled
 * repayPlanList first. saveContent then posts the content and, on success, replaces the borrow
 * screen with the result screen.
 */
package com.sj.business.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.sj.business.activity.BorrowMoneyActivity
import com.sj.business.activity.BorrowResultActivity
import com.sj.business.bean.local.BorrowBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.AgreementBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.BankEnum
import com.sj.business.utils.LoanUtils
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class BorrowMoneyViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Parsed from the content string of the last successful getContent response; stays null until
     * then.
     */
    var mBean: FaceAHomeBean? = null

    fun getContent() {
        // On success the response is parsed into mBean, cached under "key_face_a_content" and
        // published in faceABean, in that order.
        callServerApi(
            call = { repository.getContent().json2DataBean() },
            success = {
                mBean = GsonUtils.fromJson(it?.content, FaceAHomeBean::class.java)
                MMKVUtils.encode("key_face_a_content", it)
                faceABean.value = it
            })
    }

    val agreements: MutableLiveData<List<AgreementBean>> = MutableLiveData()

    fun loadAgreements() {
        // The response is flattened from components to their componentAttributes to their
        // agreements, dropping nulls at each level. If the response is null, agreements keeps its
        // old value.
        callServerApi(
            call = {
                repository.queryDisposition(
                    UserCenterUtils.getUserInfo()?.id,
                    "aPageAgreementBorrow",
                    "aPageAgreementSet",
                    YqhUtils.getChannelId()
                ).json2DataBean() }, success = {
            it?.components?.mapNotNull { component ->
                component?.componentAttributes
                }?.flatten()?.mapNotNull { attribute ->
                    attribute?.agreements
                    }?.flatten()?.let { list ->
                        agreements.value = list
                    }
        })
    }

    val bankEnum: BankEnum by lazy {
        BankEnum()
    }

    val faceABean: MutableLiveData<FaceABean> = MutableLiveData()

    val repayPlanList: MutableLiveData<List<BorrowBean>> = MutableLiveData()

    fun repaymentCalculate(money: String, term: Int, borrowTime: Long) {
        // An empty amount leaves repayPlanList unchanged; any other text must parse as a Double.
        if (money.isEmpty()) return
        val repaymentScheme = LoanUtils.getRepaymentScheme(money.toDouble(), term, borrowTime)
        // Each scheme entry keeps its amount, interest, term and timestamp, and gets fixed values
        // 0, two empty strings, 1 and an empty list.
        repayPlanList.value = repaymentScheme.map {
            BorrowBean(
                it.baseAmount,
                it.interest,
                it.term,
                0,
                "",
                "",
                it.repaymentTimeStamp,
                1,
                ArrayList()
            )
        }
    }

    /**
     * Adds up every plan entry's interest and formats the sum, so interests 10.5 and 9.5 give
     * formatDouble(20.0). Returns "" when no plan has been computed.
     */
    private fun getTotalInterest(): String {
        return repayPlanList.value?.let { list ->
            YqhUtils.formatDouble(list.map { bean ->
                bean.interest
            }.reduce { acc, d ->
                acc + d
            })
        } ?: ""
    }

    fun saveContent(jsonContent:String,request:BorrowBean){
        // On success the borrow activity is finished before the result activity starts with the
        // request as JSON under "result".
        callServerApi(
            showProgressDialog = true,
            call = { repository.saveContent(jsonContent).json2DataBean() },
            success = {
                ActivityUtils.finishActivity(BorrowMoneyActivity::class.java)
                val bundle = Bundle()
                bundle.putString("result",GsonUtils.toJson(request))
                ActivityUtils.startActivity(bundle, BorrowResultActivity::class.java)
            })
    }

    /**
     * Uses the plan's total interest, so repaymentCalculate must have run first.
     */
    fun getBorrowRequest(
        amount: String,
        term: Int,
        bank: String,
        rate: String,
        createTime: Long
    ) :BorrowBean{
        return BorrowBean(
                amount.toDouble(),
                getTotalInterest().toDouble(),
                term,
                2,
                bank,
                rate,
                createTime,
                1,
                ArrayList()
            )
    }
}
