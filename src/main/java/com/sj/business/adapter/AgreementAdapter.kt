/*
 * Binds a list of AgreementBean items to item_mine_agreement rows, showing each agreement's name.
 */
package com.sj.business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sj.business.R
import com.sj.business.bean.response.AgreementBean

class AgreementAdapter :
    BaseQuickAdapter<AgreementBean, BaseViewHolder>(R.layout.item_mine_agreement) {

    /**
     * Runs for each bound row and sets only the name text; no other view in the row is touched.
     */
    override fun convert(holder: BaseViewHolder, item: AgreementBean) {
        // A null name shows as empty text.
        holder.setText(R.id.atv_name_item_mine_agreement, item.agreementName ?: "")
    }
}
