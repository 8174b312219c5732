/*
 * Binds bank choice rows by putting each BankItemBean's name into the text view and loading its
 * logo with Glide using default request options.
 */
package com.sj.business.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sj.business.R
import com.sj.business.bean.local.BankItemBean
import com.sj.business.databinding.ItemSelectBankBinding
import com.sj.ylw.ui.QuickDataBindAdapter

class SelectBankAdapter :
    QuickDataBindAdapter<BankItemBean, ItemSelectBankBinding>(R.layout.item_select_bank) {

    override fun convert(bind: ItemSelectBankBinding?, item: BankItemBean, pos: Int) {
        bind?.apply {
            // The load runs only when logo is non-null, and inside apply this is the logo string
            // itself.
            item.logo?.apply {
                Glide.with(aivBankLogoItemSelectBank.context).load(this).apply(RequestOptions())
                    .into(aivBankLogoItemSelectBank)
            }
            atvBankNameItemSelectBank.text = item.name
        }

    }
}
