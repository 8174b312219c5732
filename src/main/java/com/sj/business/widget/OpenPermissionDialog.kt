/*
 * Shows a permission explanation in a centered popup. Its button opens the system permission
 * settings for the current top activity and then closes the dialog. Every dismissal reports code 1
 * to the listener, because the call sits in onDismiss rather than in the button handler.
 */
package com.sj.business.widget

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.sj.business.R
import com.sj.ylw.ext.click

class OpenPermissionDialog(context: Context): CenterPopupView(context) {
    private var content: String =""
    private var callBack:((type: Int)->Unit)?=null

    constructor(context: Context,  content: String) : this(context) {
        this.content = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_permission
    }

    override fun onCreate() {
        super.onCreate()
        val tvContent = findViewById<TextView>(R.id.tv_content_dialog_open_permission)
        val stvGoPermission = findViewById<TextView>(R.id.stv_go_permission_dialog_open_permission)
        tvContent.text = content
        stvGoPermission.click {
            // The top activity from ActivityUtils is passed instead of the dialog's own context.
            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity())
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This fires on any dismissal, including the button's dismiss(), so the listener sees 1
        // whichever way the dialog closes.
        callBack?.invoke(1)
    }

    /**
     * 点击事件
     */
    fun setOnButtonClick(highFunc: (type: Int)->Unit):OpenPermissionDialog{
        callBack=highFunc
        return this@OpenPermissionDialog
    }

}
