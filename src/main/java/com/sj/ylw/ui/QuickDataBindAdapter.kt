/*
 * Adapts BaseQuickAdapter to data-binding view holders by forwarding each bind to hooks that
 * receive the binding, item and layout position. Both convert paths then call
 * executePendingBindings so changes apply during that bind rather than on the next frame. The
 * payload path first runs the base payload convert, and its hook does nothing by default.
 */
package com.sj.ylw.ui

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class QuickDataBindAdapter<T, VD : ViewDataBinding> :
    BaseQuickAdapter<T, BaseDataBindingHolder<VD>> {

    constructor(id: Int) : super(id)

    constructor(id: Int, data: MutableList<T>) : super(id, data)

    override fun convert(holder: BaseDataBindingHolder<VD>, item: T) {
        convert(holder.dataBinding, item, holder.layoutPosition)
        //必要时重新绑定确保数据同步
        holder.dataBinding?.executePendingBindings()
    }

    override fun convert(holder: BaseDataBindingHolder<VD>, item: T, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        convert(holder.dataBinding, item, holder.layoutPosition, payloads)
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * bind is nullable because the holder's dataBinding may be absent; implementations must handle
     * null.
     */
    abstract fun convert(bind: VD?, item: T, pos: Int)

    open fun convert(bind: VD?, item: T, pos: Int, payloads: List<Any>) {}

}
