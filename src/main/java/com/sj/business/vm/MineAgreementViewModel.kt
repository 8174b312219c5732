/*
 * Loads the user agreements for the personal centre into a list adapter. getAgreements asks the
 * repository for the "userAgreement" disposition, parses the answer into AgreementSettingBean and
 * flattens its components into the adapter.
 */
package com.sj.business.vm

import com.sj.business.adapter.AgreementAdapter
import com.sj.business.bean.response.AgreementSettingBean
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class MineAgreementViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Created on first access. Each successful load replaces its whole list.
     */
    val adapter by lazy { AgreementAdapter() }

    fun getAgreements() {
        // The user id may be null when no user info is stored, and it is passed on as is.
        callServerApi(call = {
            repository.queryDisposition(
                UserCenterUtils.getUserInfo()?.id,
                "userAgreement",
                "personalCenter",
                YqhUtils.getChannelId()
            ).json2DataBean<AgreementSettingBean>()
        }, success = {
            // Collect all agreements from every attribute of every component
            it?.components?.mapNotNull { component -> component?.componentAttributes }?.flatten()
                ?.mapNotNull { attr -> attr?.agreements }?.flatten()
                ?.let { agreements -> adapter.setList(agreements.filterNotNull()) }
        })
    }
}
