/*
 * Binds one ApplyRecordBean into an item_product row: the name, three multi-coloured spans
 * (applicant count, annual rate range, instalment range), a money figure and a logo loaded through
 * Glide. In each SpanUtils chain, every setForegroundColor or setTypeface styles the segment
 * appended just before it. The apply button and the label are hidden on every row.
 */
package com.sj.business.adapter

import android.graphics.Typeface
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sj.business.R
import com.sj.business.bean.response.ApplyRecordBean
import com.sj.business.databinding.ItemProductBinding
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.gone
import com.sj.ylw.ui.QuickDataBindAdapter

class ApplyRecordAdapter : QuickDataBindAdapter<ApplyRecordBean, ItemProductBinding>(R.layout.item_product) {

    /**
     * A null binding leaves the row untouched.
     */
    override fun convert(bind: ItemProductBinding?, item: ApplyRecordBean, pos: Int) {
        bind?.apply {
            //产品名
            atvNameItemProduct.text=item.platformName
            stvApplyItemProduct.gone()
            //已申请人数
            val viewApplyNum = item.viewApplyNum
            // A null or negative count is shown as "0", so the text reads "已有0人申请".
            val applyNumStr = if (viewApplyNum != null && viewApplyNum >= 0) {
                viewApplyNum.toString()
            } else {
                "0"
            }
            SpanUtils.with(atvApplyPeopleNumItemProduct)
                .append("已有")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(applyNumStr)
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("人申请")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .create()
            //年化利率
            SpanUtils.with(atvRateItemProduct)
                .append("·")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("年化利率")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(" ${item.viewYearRateLow}%~${item.viewYearRateHigh}%")
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            //额度
            val viewQuotaMax = item.viewQuotaMax
            val hasQuotaMax = viewQuotaMax?.trim()?.isNotEmpty() == true
            // viewQuotaMax is read as a count of ten-thousands before formatMoney: "5" becomes
            // 50000 and "0.8" becomes 8000. A null or blank value gives 0.
            val money = if (hasQuotaMax) item.viewQuotaMax?.toDouble()?.times(10000)?.toInt() ?: 0 else 0
            atvMoneyItemProduct.text = YqhUtils.formatMoney(money)

            //期限
            val viewMonthIds = item.viewMonthIds
            // Entries that fail toIntOrNull are dropped, so "3, x,12" yields [3, 12] and is shown
            // as "3~12".
            val split = viewMonthIds?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            val monthStr = StringBuilder()
            if (!split.isNullOrEmpty()) {
                // viewMonthIds is a comma list of month counts, e.g. "3,12,6" shows "3~12";
                // blank or non-numeric entries are skipped.
                val max = split.max()
                val min = split.min()
                monthStr.append("$min~$max")
            } else {
                // With no numeric entry the raw text is shown unchanged, for example "abc" stays
                // "abc". A null value shows nothing after the label.
                monthStr.append(item.viewMonthIds ?: "")
            }
            SpanUtils.with(atvLimitMonthNumItemProduct)
                .append("·")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ed8401))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .append("可分期数")
                .setForegroundColor(ColorUtils.getColor(R.color.color_40black))
                .append(monthStr.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create()
            //产品logo，相对路径拼接域名
            val viewLogo = item.viewLogo
            // Both the placeholder and the error image are icon_product_logo_default, so a slow or
            // failed load also shows the default logo.
            val options = RequestOptions()
            options.placeholder(R.mipmap.icon_product_logo_default)
            options.error(R.mipmap.icon_product_logo_default)
            // A null logo shows the default logo.
            if (viewLogo != null) {
                // Values starting with "http" are loaded as full URLs. Any other value is treated
                // as a path under the app's host.
                if (viewLogo.startsWith("http")) {
                    Glide.with(aivLogoItemProduct.context).load(viewLogo).apply(options)
                        .into(aivLogoItemProduct)
                } else {
                    Glide.with(aivLogoItemProduct.context).load("https://www.app-host.example/$viewLogo")
                        .apply(options).into(aivLogoItemProduct)
                }
            } else Glide.with(aivLogoItemProduct.context).load(R.mipmap.icon_product_logo_default).into(aivLogoItemProduct)
            stvLabelItemProduct.gone()
        }

    }

}
