/*
 * Binds loan product rows by writing each ProductBean into an ItemProductBinding. SpanUtils builds
 * multi-colour text for the applicant count, the annual rate range and the instalment range. The
 * maximum quota is scaled and formatted through YqhUtils, and the logo is loaded with Glide.
 * convert reads only the item and the binding, and a null binding leaves the row untouched.
 */
package com.sj.business.adapter

import android.graphics.Typeface
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sj.business.R
import com.sj.business.bean.response.ProductBean
import com.sj.business.databinding.ItemProductBinding
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ui.QuickDataBindAdapter

class ProductAdapter(private val type: Int) :
    QuickDataBindAdapter<ProductBean, ItemProductBinding>(R.layout.item_product) {
    override fun convert(bind: ItemProductBinding?, item: ProductBean, pos: Int) {
        bind?.apply {
            atvNameItemProduct.text = item.name
            // A missing or negative applicant count is shown as "0", so the sentence always reads
            // 已有N人申请 with N bold in the accent colour.
            val applyNum =
                if (item.applyNum == null || item.applyNum < 0) "0" else item.applyNum.toString()
            // Each setForegroundColor or setTypeface call styles the segment appended just before
            // it, and create() writes the finished text into the view.
            SpanUtils.with(atvApplyPeopleNumItemProduct)
                .append("已有")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(applyNum)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("人申请")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .create()
            // The rate line is a bold accent dot, a grey label, then the bold black range with
            // yearRateLow and yearRateHigh interpolated as they stand into " low%~high%".
            SpanUtils.with(atvRateItemProduct)
                .append("·")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("年化利率")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(" ${item.yearRateLow}%~${item.yearRateHigh}%")
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            // A missing or blank quotaMax gives 0. Otherwise the string is parsed as a double,
            // multiplied by 10000 and truncated, so "5" becomes 50000 and "1.25" becomes 12500.
            val quotaMax =
                if (item.quotaMax?.trim()
                        .isNullOrEmpty()
                ) 0 else ((item.quotaMax?.toDouble() ?: 0.0) * 10000).toInt()
            atvMoneyItemProduct.text = YqhUtils.formatMoney(quotaMax)
            // monthIds is a comma-separated list shown as "min~max", compared as integers, e.g.
            // "12,3,6" gives "3~12". Blank or non-numeric entries are skipped.
            val split = item.monthIds?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            val monthStr = StringBuilder()
            // max and min need a non-empty list, which this check ensures; a single entry such as
            // "6" yields "6~6".
            if (!split.isNullOrEmpty()) {
                val maxMonth = split.max()
                val minMonth = split.min()
                monthStr.append("$minMonth~$maxMonth")
            } else {
                // This branch runs when monthIds is null or holds no number.
                monthStr.append(item.monthIds ?: "")
            }
            // The instalment line uses the same styling as the rate line; a non-numeric monthIds
            // such as "abc" appears here unchanged.
            SpanUtils.with(atvLimitMonthItemProduct)
                .append("·")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("可分期数")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(monthStr.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            val view: ImageView = aivLogoItemProduct
            val logo = item.logo
            // The same default icon is both the placeholder while loading and the error image, so
            // a failed load still shows it.
            val options = RequestOptions()
            options.placeholder(R.mipmap.icon_product_logo_default)
            options.error(R.mipmap.icon_product_logo_default)
            // A null logo skips any URL and loads the bundled default icon directly, without these
            // options.
            if (logo != null) {
                // relative logo paths are resolved against the server host
                if (logo.startsWith("http")) {
                    // The prefix test also matches "https", so absolute URLs of either scheme are
                    // loaded as given.
                    Glide.with(view.context).load(logo).apply(options).into(view)
                } else {
                    Glide.with(view.context).load("https://www.loanapp.example/$logo")
                        .apply(options).into(view)
                }
            } else Glide.with(view.context).load(R.mipmap.icon_product_logo_default).into(view)
        }

    }

}
