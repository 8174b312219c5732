/*
 * Binds a SmartRefreshLayout's refresh state to the refresh LiveData of a MoreProductViewModel,
 * and routes its pull-to-refresh gesture back to the view model. The setter and the LiveData
 * change hook set bits in mDirtyFlags. requestRebind then leads to executeBindings, which reads
 * the view model and re-registers the LiveData observer in slot 0. It passes the unboxed Boolean
 * to DataBindAdapter. The refresh listener is attached only on a full invalidation. When the user
 * pulls to refresh, the library invokes mCallback2, which calls back into
 * _internalCallbackOnRefresh with source id 1.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj.business.BR;
import com.sj.business.R;

public class ActivityMoreProductBindingImpl extends ActivityMoreProductBinding implements com.sj.business.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by the root and the untagged SmartRefreshLayout kept below, so
        // the tagged views start at 2.
        sViewsWithIds.put(R.id.cl_container_title_more_product, 2);
        sViewsWithIds.put(R.id.aiv_back_more_product, 3);
        sViewsWithIds.put(R.id.rg_more_product, 4);
        sViewsWithIds.put(R.id.rb_apply_more_product, 5);
        sViewsWithIds.put(R.id.rb_rate_more_product, 6);
        sViewsWithIds.put(R.id.mh_more_product, 7);
        sViewsWithIds.put(R.id.rv_more_product, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback2;

    public ActivityMoreProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoreProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives slot 0, which updateLiveDataRegistration uses for the refresh
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sj.business.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings attaches the refresh listener
                // only when this bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the moreProductViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.moreProductViewModel == variableId) {
            setMoreProductViewModel((com.sj.business.vm.MoreProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreProductViewModel(@Nullable com.sj.business.vm.MoreProductViewModel MoreProductViewModel) {
        this.mMoreProductViewModel = MoreProductViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the refresh state is re-read against the new
            // model. The listener bit 0x4 stays clear, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreProductViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and it always holds the refresh LiveData.
                return onChangeMoreProductViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreProductViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MoreProductViewModelRefresh, int fieldId) {
        // Only a BR._all notification marks the refresh bit and returns true, which asks the base
        // class to rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sj.business.vm.MoreProductViewModel moreProductViewModel = mMoreProductViewModel;
        boolean moreProductViewModelRefreshGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moreProductViewModelRefresh = null;

        // Any of the three bits triggers this. For example, a LiveData change sets 0x1, so 0x1 &
        // 0x7 is nonzero and the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (moreProductViewModel != null) {
                    // read moreProductViewModel.refresh
                    moreProductViewModelRefresh = moreProductViewModel.getRefresh();
                }
                // When the model is null, a null is registered here, which drops any observer left
                // on an earlier model's LiveData.
                updateLiveDataRegistration(0, moreProductViewModelRefresh);


                if (moreProductViewModelRefresh != null) {
                    // read moreProductViewModel.refresh.getValue()
                    moreProductViewModelRefreshGetValue = ViewDataBinding.safeUnbox(moreProductViewModelRefresh.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.mboundView1, moreProductViewModelRefreshGetValue, false);
        }
        // When this runs after setMoreProductViewModel, for example, dirtyFlags is 0x2, and 0x2 &
        // 0x4 is zero, so the listener is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindListener(this.mboundView1, mCallback2, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // moreProductViewModel
        com.sj.business.vm.MoreProductViewModel moreProductViewModel = mMoreProductViewModel;
        // moreProductViewModel != null
        boolean moreProductViewModelJavaLangObjectNull = false;



        // If no view model is set, the gesture does nothing. sourceId and the RefreshLayout
        // argument are not read.
        moreProductViewModelJavaLangObjectNull = (moreProductViewModel) != (null);
        if (moreProductViewModelJavaLangObjectNull) {


            moreProductViewModel.getOnlineProductList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreProductViewModel.refresh
        flag 1 (0x2L): moreProductViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
