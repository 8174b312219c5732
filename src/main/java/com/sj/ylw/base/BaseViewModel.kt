/*
 * Base ViewModel that runs coroutines in viewModelScope and reports loading through dialogLoad;
 * callServerApi wraps a request flow with the loader, the error handler and the success callback.
 */
package com.sj.ylw.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sj.ylw.net.RequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    val dialogLoad = MutableLiveData<Boolean>()

    /**
     * 创建放在主线程的协程的快捷方法
     * @param block 协程代码块
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    /**
     * 请求接口并收集结果；可选显示加载框，出错时交给 errorCatch 处理
     */
    fun <T> callServerApi(
        showProgressDialog: Boolean = false,
        call: suspend () -> Flow<T>,
        success: suspend (T) -> Unit,
        errorCatch: (Throwable) -> Unit = { RequestException.handleException(it) }
    ) {
        viewModelScope.launch {
            // onCompletion sits before catch, so it still runs when the flow fails and hides the
            // loader; catch then keeps the error from reaching collect.
            call()
                .onStart { showProgressDialog.takeIf { it }?.let { showLoading() } }
                .onCompletion { showProgressDialog.takeIf { it }?.let { dismissLoading() } }
                .catch { errorCatch(it) }
                .collect { success(it) }
        }
    }

    internal fun showLoading() {
        // postValue works off the main thread, but a true quickly followed by false may reach
        // observers only as false.
        dialogLoad.postValue(true)
    }

    internal fun dismissLoading() {
        dialogLoad.postValue(false)
    }
}
