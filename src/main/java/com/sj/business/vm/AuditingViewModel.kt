/*
 * Hilt-provided view model that sends a key, code and button name to the repository's report call
 * by way of BaseViewModel's callServerApi helper.
 */
package com.sj.business.vm

import com.sj.business.repository.AppRepositoryImpl
import com.sj.ylw.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class AuditingViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Arguments pass to repository.report in the same order they arrive; the caller receives no
     * result.
     */
    fun recordPoint(key: String, code: String, btnName: String) {
        callServerApi(
            call = { repository.report(key, code, btnName) },
            success = { response ->

            }
        )
    }

}
