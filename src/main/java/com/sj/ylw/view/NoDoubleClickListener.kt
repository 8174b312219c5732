/*
 * Click listener that passes a click on to noDoubleClick only when more than 800 ms have passed
 * since the last click it passed on.
 */
package com.sj.ylw.view

import android.view.View

abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    /**
     * [MIN_CLICK_DELAY_TIME] 控制双击速度
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Ignored clicks don't reset the timer, so clicks at 0, 500 and 900 ms fire at 0 and 900.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            noDoubleClick()
        }
    }

    abstract fun noDoubleClick()

    companion object {
        const val MIN_CLICK_DELAY_TIME = 800
    }
}
