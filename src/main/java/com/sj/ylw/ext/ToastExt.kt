package com.sj.ylw.ext

import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows a short system toast; call on the main thread.
 */
fun showToast(msg: String?) {
    Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun String.showToast() {
    showToast(this)
}
