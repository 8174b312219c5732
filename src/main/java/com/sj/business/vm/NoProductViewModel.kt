/*
 * Sends a report of a key, code and button name to the repository through the base view model's
 * server-call helper.
 */
package com.sj.business.vm

import com.sj.business.repository.AppRepositoryImpl
import com.sj.ylw.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class NoProductViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Passes all three arguments unchanged to repository.report inside callServerApi, whose
     * success callback does nothing here.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(call = {
            repository.report(key, code, btnName)
        }, success = {

        })
    }
}
