/*
 * View helpers: a lambda click listener, visibility setters, and a debounce check.
 */
package com.sj.ylw.ext

import android.view.View

infix fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A single timestamp at file level, shared by isFastClick calls on every view.
 */
private var lastClickTime = 0L

/**
 * True when this click comes within 500 ms of the previous one (on any view).
 */
fun View.isFastClick(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Example: taps at 1000 and 1300 ms make the second one fast; the time is stored even for fast
    // taps, so steady taps every 400 ms stay fast.
    val isFast = currentTime - lastClickTime < 500
    lastClickTime = currentTime
    return isFast
}
