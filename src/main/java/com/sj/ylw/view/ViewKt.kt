@file:JvmName("ViewKt")

package com.sj.ylw.view

import android.view.View

fun View.noDoubleClickListener(isNeedLogin: Boolean = true, callback: () -> Unit) {
    // Each call creates a new listener with its own click timer.
    this.setOnClickListener(object : NoDoubleClickListener() {
        override fun noDoubleClick() {
            callback()
        }
    })
}

fun View.noDoubleClickListener(callback: NoDoubleClickListener) {
    this.setOnClickListener(callback)
}

/**
 * Joins the items with separator between them. For example, ["a","b"] with "," gives "a,b", and an
 * empty list gives "".
 */
fun MutableList<String>.toDou(separator: String): String {
    val stringBuilder = StringBuilder()
    for (i in this.indices) {
        stringBuilder.append(this[i])
        if (i != this.size - 1) {
            stringBuilder.append(separator)
        }
    }
    return stringBuilder.toString()
}
