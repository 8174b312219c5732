/*
 * Lets the user pick a saved bank card from a bottom popup. Cards are read at construction from a
 * parcelable cached in MMKV, whose content field holds JSON parsed into FaceAHomeBean. onCreate
 * renders them with an inline adapter that marks the row whose id matches selectedCardId. Tapping
 * a row posts a BankCardEvent on the default EventBus and closes the popup, while the optional add
 * button opens BindCardActivity instead.
 */
package com.sj.business.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.sj.business.R
import com.sj.business.activity.BindCardActivity
import com.sj.business.bean.local.BankBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.event.BankCardEvent
import com.sj.business.utils.BankEnum
import com.sj.business.utils.MMKVUtils
import com.sj.business.utils.YqhUtils
import com.sj.ylw.ext.click
import com.sj.ylw.ext.gone
import com.sj.ylw.ext.invisible
import com.sj.ylw.ext.visible

import org.greenrobot.eventbus.EventBus

class SelectBankCardDialog :BottomPopupView{

    /**
     * Default used by the context-only constructor; only rows whose bankCardId equals it get the
     * check mark and the selected state.
     */
    private var selectedCardId = 1   //选中卡的id
    private var showBtnAdd = true   //是否有添加按钮

    constructor(context: Context):super(context){
        val faceABean = MMKVUtils.decodeParcelable("key_face_a_content", FaceABean::class.java)
        // A missing cached bean gives null content, so this check also keeps the !! below from
        // meeting null; without content the list stays empty and the empty view shows.
        if (!faceABean?.content.isNullOrEmpty()) {
            val bean = GsonUtils.fromJson(faceABean!!.content, FaceAHomeBean::class.java)
            bean?.bankList?.let { bankList.addAll(it) }
        }
    }

    /**
     * Runs the context-only constructor first, so cards are loaded before the selection and the
     * button flag are set.
     */
    constructor(context: Context,selectedCardId: Int,showBtnAdd:Boolean = true):this(context){
        this.selectedCardId = selectedCardId
        this.showBtnAdd = showBtnAdd
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_bank_card
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.aiv_close_dialog_select_bank_card).click {
            dismiss()
        }

        val mStvAdd = findViewById<TextView>(R.id.stv_add_dialog_select_bank_card)
        mStvAdd.click {
            // Opens the binding screen and closes this popup; this popup does not reload its
            // cards.
            ActivityUtils.startActivity(BindCardActivity::class.java)
            dismiss()
        }
        if (!showBtnAdd) mStvAdd.gone() else mStvAdd.visible()

        val rv = findViewById<RecyclerView>(R.id.rv_select_bank_card)
        val adapter = object : BaseQuickAdapter<BankBean, BaseViewHolder>(R.layout.item_select_bank_card, bankList){
            override fun convert(holder: BaseViewHolder, item: BankBean) {
                // Shows the bank name with the card's last four characters, e.g. a card ending in
                // 4321 shows as "Name (4321)".
                holder.setText(R.id.atv_name_item_select_bank_card,"${item.bankName} (${item.bankCard?.takeLast(4)})")
                //设置图标
                val icon = BankEnum().getBankIcoByName(context, item.bankName)
                val aiv = holder.getView<ImageView>(R.id.aiv_bank_icon_item_select_bank_card)
                // A zero icon id hides the image with invisible, so the row keeps the image's
                // layout space.
                if (icon != 0){
                    val options = RequestOptions()
                    Glide.with(aiv.context).load(icon).apply(options).into(aiv)
                    aiv.visible()
                }else aiv.invisible()
                //设置手机号
                holder.setText(R.id.atv_phone_item_select_bank_card,"绑定手机号: ${YqhUtils.formatPhone(item.bankPhone)}")
                // The check mark and the row's selected state both follow the same id match with
                // selectedCardId.
                holder.setVisible(R.id.aiv_check_icon_item_select_bank_card,selectedCardId == item.bankCardId)
                holder.getView<ConstraintLayout>(R.id.scl_root_item_select_bank_card).isSelected = selectedCardId == item.bankCardId
            }
        }
        rv.adapter = adapter

        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty,null,false)
        val atvContent = view.findViewById<TextView>(R.id.atv_content_empty)
        atvContent.text = "您还没有添加收款账户"
        adapter.setEmptyView(view)

        adapter.setList(bankList)
        adapter.setOnItemClickListener { adapter1, _, position ->
            val bean = adapter1.getItem(position) as BankBean
            // Subscribers receive the chosen card's id, number and bank name, and the popup closes
            // right after.
            EventBus.getDefault().post(BankCardEvent(bean.bankCardId,bean.bankCard.toString(),bean.bankName.toString()))
            dismiss()
        }

    }



    /**
     * Kotlin runs property initializers before any secondary constructor body, so this list exists
     * when the constructor fills it even though it is declared below.
     */
    private val bankList = mutableListOf<BankBean>()

    /**
     * Caps the popup at 60% of screen height, e.g. 1200 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .6f).toInt()
    }
}
