/*
 * Backs a settings screen: it measures and clears the app's external cache, checks for a newer app
 * version, and signs the user out or cancels the account. The confirm buttons of the dialogs built
 * in showTipsDialog are what start cache clearing, logout and account cancellation. Cache clearing
 * and the version and cancellation requests go through callServerApi, with file work run on
 * ioDispatcher. clearCache leaves cacheSize unchanged, so the shown size changes only when
 * getCache runs again.
 */
package com.sj.business.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.UserCenterUtils
import com.sj.business.widget.UpdateDialog
import com.sj.ylw.base.BaseViewModel
import com.sj.ylw.ext.showToast
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SettingViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Holds the formatted cache size for observers; it stays empty until getCache first delivers a
     * value.
     */
    val cacheSize = MutableLiveData<String>("")


    fun getCache() {
        launchOnUI {
            // Measures the external app cache directory in bytes and formats it to two decimals;
            // for example, 1536 bytes becomes "1.50KB".
            flow {
                // The collect block below writes the property on the collector's context, while the
                // measuring runs on ioDispatcher.
                emit(ConvertUtils.byte2FitMemorySize(
                    FileUtils.getLength(PathUtils.getExternalAppCachePath()),
                    2
                ))
            }.flowOn(ioDispatcher).collect { size ->
                cacheSize.value = size
            }
        }
    }

    private fun clearCache() {
        callServerApi(true, {
            // combine waits for one emission from each flow, so the single true, and with it the
            // toast, comes only after cleaning has finished and at least one second has passed.
            combine(
                clearExternalCache(),
                delay1000()
            ) { _, _ ->
                true
            }
        }, {
            showToast("清除缓存成功")
        })

    }

    //清除app缓存
    private fun clearExternalCache(): Flow<Int> {
        return flow {
            CleanUtils.cleanExternalCache()
            // The emitted 1 only signals completion to combine; its value is never read.
            emit(1)
        }.flowOn(ioDispatcher)

    }

    private fun delay1000(): Flow<Int> {
        return flow {
            // Gives cache clearing a minimum visible duration of one second.
            delay(1000)
            emit(1)
        }.flowOn(ioDispatcher)
    }


    fun checkVersion() {
        callServerApi(true, {
            // For example, a version of "12" against installed code 11 shows the dialog, while a
            // null or non-numeric version counts as 0 and never does.
            repository.version().json2DataBean()
        }, { bean ->
            // Only a version above the installed version code offers the update.
            if (bean != null && (bean.version?.toIntOrNull() ?: 0) > AppUtils.getAppVersionCode()) {
                // Only the exact string "1" makes the update mandatory; any other value, including
                // null, lets the user dismiss it by touching outside or pressing back.
                val force = bean.isForce == "1"
                // The dialog uses the current top activity because this method is given no
                // context.
                val activity = ActivityUtils.getTopActivity()
                XPopup.Builder(activity)
                    .dismissOnTouchOutside(!force)
                    .dismissOnBackPressed(!force)
                    .isDestroyOnDismiss(true)
                    .asCustom(UpdateDialog(activity, bean))
                    .show()
            }
        })
    }

    private fun logoff() {

        callServerApi(false, {
            repository.insertUserCancellation().json2DataBean()
        }, {
            // The local sign-out happens only in the success callback of the cancellation request.
            UserCenterUtils.loginOut()
        })
    }

    /**
     * Chooses the confirmation dialog by key, and an unrecognised key shows nothing. Each dialog
     * ignores outside touches and back presses, so only its buttons close it, and the cancel
     * actions do nothing.
     */
    fun showTipsDialog(context: Context, key: String) {
        when (key) {
            "cache" -> {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        "",
                        context.getString(R.string.str_clear_cache_dialog_content),
                        context.getString(R.string.str_cancel),
                        context.getString(R.string.str_clear),
                        {
                            clearCache()
                        },
                        {

                        }, false, R.layout.dialog_clear_cache
                    )
                    .show()
            }

            "loginOut" -> {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        "",
                        context.getString(R.string.str_login_out_dialog_content),
                        context.getString(R.string.str_cancel),
                        context.getString(R.string.str_exit),
                        {
                            // Logout makes no server call, unlike logOff, which signs out only
                            // after the cancellation request succeeds.
                            UserCenterUtils.loginOut()
                        },
                        {

                        }, false, R.layout.dialog_login_out
                    )
                    .show()
            }

            "logOff" -> {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        context.getString(R.string.str_log_off_dialog_title)
                        , context.getString(R.string.str_log_off_dialog_content),
                        context.getString(R.string.str_cancel),
                        context.getString(R.string.str_sure_log_off),
                        {
                            logoff()
                        },
                        {

                        }, false, R.layout.dialog_log_off
                    )
                    .show()
            }
        }

    }
}
