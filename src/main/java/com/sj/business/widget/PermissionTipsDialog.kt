/*
 * Shows a single text message in a position-based popup. It takes no listener and has no buttons.
 */
package com.sj.business.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.sj.business.R

class PermissionTipsDialog (context: Context):PositionPopupView(context)  {
    private var content:String=""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_tips
    }

    constructor(context: Context,  content: String) : this(context) {
        this.content = content
    }
    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content_dialog_permission_tips)

        // The content stays empty unless the two-argument constructor supplied it.
        tvContent.text = content
    }

}
