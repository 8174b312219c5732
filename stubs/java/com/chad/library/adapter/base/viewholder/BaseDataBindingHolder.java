// Stand-in for BaseRecyclerViewAdapterHelper 3.x com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
// (library not served here): a BaseViewHolder whose item view's data binding is DataBindingUtil.bind(itemView).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
    }

    /** The binding of the item view, made on first use. */
    @Nullable
    public BD getDataBinding() {
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
        return dataBinding;
    }
}
