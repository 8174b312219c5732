/*
 * Shows a product summary in a centered popup and reports which control the user tapped. The
 * product comes in through the secondary constructor, and the listener is set through
 * setOnButtonClick, which returns the dialog so it can be chained before showing. onCreate runs
 * once the layout is inflated. It loads the logo with 4pt rounded corners and fills the name,
 * limit, term and rate texts from the product. It then wires three controls to the listener with
 * codes 3, 1 and 2.
 */
package com.sj.business.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.CenterPopupView
import com.sj.business.R
import com.sj.business.bean.response.ProductBean
import com.sj.ylw.ext.click
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DetailsInterceptDialog(context: Context): CenterPopupView(context) {
    /**
     * Product shown by the dialog. It may be null, and every read of it is null-safe, so the
     * fields then fall back as described on each line.
     */
    private var bean: ProductBean? = null
    /**
     * Listener that receives 3 for the close icon, 1 for confirm and 2 for cancel. Nothing is
     * reported if it was never set.
     */
    private var callBack:((type: Int)->Unit)?=null

    constructor(context: Context,  bean: ProductBean?) : this(context) {
        this.bean = bean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_details_intercept
    }

    override fun onCreate() {
        super.onCreate()
        val aivClose = findViewById<ImageView>(R.id.aiv_close_dialog_details_intercept)
        // Here the listener is called before dismiss(). The confirm and cancel handlers call
        // dismiss() first.
        aivClose.click {
            callBack?.invoke(3)
            dismiss()
        }
        val logo = findViewById<ImageView>(R.id.iv_logo_dialog_details_intercept)
        val tvName = findViewById<TextView>(R.id.tv_name_dialog_details_intercept)
        val tvLimitRange = findViewById<TextView>(R.id.tv_limit_range_dialog_details_intercept)
        val tvRate = findViewById<TextView>(R.id.tv_rate_dialog_details_intercept)
        val tvTerm = findViewById<TextView>(R.id.tv_term_dialog_details_intercept)
        val corners = AdaptScreenUtils.pt2Px(4f)
        val roundedCornersTransformation = RequestOptions()
        roundedCornersTransformation.transform(RoundedCornersTransformation(corners, Color.WHITE))
        bean?.logo?.let {
            // Any value starting with "http", which includes https, is loaded unchanged. Anything
            // else is treated as a relative path and gets the image host prefix.
            if (it.startsWith("http")){
                Glide.with(logo.context).load(it).apply(roundedCornersTransformation).into(logo)
            }else{
                // relative logo paths are resolved against the image host
                Glide.with(logo.context).load("https://www.img-host.example/"+it).apply(roundedCornersTransformation).into(logo)
            }

        }


        tvName.text = bean?.name
        val term = bean?.monthIds?.split(",")?.map { it.trim() }?.filter { it.toIntOrNull() != null }
        var termRange :String?=null
        // Entries compare as integers, so "6,3,12" shows as "3-12"; blank or non-numeric entries
        // are skipped. A single entry shows as it is.
        termRange = if (!term.isNullOrEmpty()){
            if (term.size>1){
                "${term.minOfOrNull { it.toInt() }}-${term.maxOfOrNull { it.toInt() }}"
            }else{
                term[0]
            }
        }else{
            bean?.monthIds
        }

        SpanUtils.with(tvLimitRange)
            .append("${bean?.quotaMin}-${bean?.quotaMax}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_d04500))
            .setTypeface(Typeface.DEFAULT_BOLD)
            .create()

        SpanUtils.with(tvTerm)
            .append("${termRange}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_d04500))
            .setTypeface(Typeface.DEFAULT_BOLD)
            .create()
        // A null rate bound becomes an empty string, so low 8 with a null high yields "8%-%".
        SpanUtils.with(tvRate)
            .append("${bean?.yearRateLow ?: ""}%-${bean?.yearRateHigh ?: ""}%")
            .setForegroundColor(ColorUtils.getColor(R.color.color_d04500))
            .setTypeface(Typeface.DEFAULT_BOLD)
            .create()
        val stvConfirm = findViewById<TextView>(R.id.stv_confirm_dialog_details_intercept)
        stvConfirm.click {
            dismiss()
            callBack?.invoke(1)
        }
        val tvCancel = findViewById<TextView>(R.id.tv_cancel_dialog_details_intercept)
        tvCancel.click {
            dismiss()
            callBack?.invoke(2)
        }



    }



    /**
     * 点击事件
     */
    fun setOnButtonClick(highFunc: (type: Int)->Unit):DetailsInterceptDialog{
        // The listener is only read when a button is tapped, so it must be set before the user
        // interacts with the dialog.
        callBack=highFunc
        return this@DetailsInterceptDialog
    }

}
