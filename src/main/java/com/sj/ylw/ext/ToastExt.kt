/*
 * Toast helpers that use the application context from Utils.getApp(), so no Activity is needed.
 */
package com.sj.ylw.ext

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Shows a short system toast; called off the main thread (a flow's catch upstream of flowOn(IO)),
 * it is posted to the main thread.
 */
fun showToast(msg: String?) {
    // Calls itself again inside runOnUiThread, where the main-thread check then passes.
    if (!ThreadUtils.isMainThread()) return ThreadUtils.runOnUiThread { showToast(msg) }
    Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * showToast(String?) and this extension would both compile to showToast(String); the JvmName keeps
 * them apart.
 */
@JvmName("showToastOf")
fun String.showToast() {
    showToast(this)
}
