/*
 * Centered XPopup dialog built from a single VersionUpdateBean. onCreate runs once the
 * dialog_update layout is in place, fills the views and wires both buttons.
 */
package com.sj.business.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sj.business.R
import com.sj.business.bean.response.VersionUpdateBean
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone

/**
 * Offers a newer version: its name and notes. "立即更新" opens downloadUrl in the browser and closes;
 * "暂不更新" closes, and is hidden when isForce is "1".
 */
class UpdateDialog(context: Context, private val bean: VersionUpdateBean) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.atv_version_num_dialog_update).text =
            context.getString(R.string.str_find_new_version, bean.versionName)
        findViewById<TextView>(R.id.atv_content_dialog_update).text = bean.updateDoc
        val cancel = findViewById<TextView>(R.id.stv_cancel_dialog_update)
        // Only the exact string "1" hides the cancel button; any other value, including null,
        // leaves it visible.
        if (bean.isForce == "1") cancel.gone()
        cancel.click {
            dismiss()
        }
        findViewById<TextView>(R.id.stv_sure_dialog_update).click {
            // The link goes to whichever app handles ACTION_VIEW for that Uri, and the dialog then
            // closes.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.downloadUrl)))
            dismiss()
        }
    }
}
