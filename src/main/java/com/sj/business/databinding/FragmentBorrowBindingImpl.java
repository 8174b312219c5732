/*
 * Implements the borrow-screen binding: it finds the views once, watches the view model's refresh
 * LiveData, and routes pull-to-refresh on the SmartRefreshLayout back to the view model. Setting
 * the view model, or a change to refresh, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the instance lock and re-applies only the
 * bindings they cover. The refresh LiveData is observed through local field slot 0, so its changes
 * come back through onFieldChange. A pull gesture reaches _internalCallbackOnRefresh through
 * mCallback10, which asks the current view model, if there is one, for the online product list.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.BR;
import com.sj.business.R;

public class FragmentBorrowBindingImpl extends FragmentBorrowBinding implements com.sj.business.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed here, keyed to their index in the bindings
        // array. For example, rv_fragment_borrow lands in bindings[7]. Slots 0 (the root) and 1
        // (the refresh layout) are found through their binding tags, which the constructor clears
        // afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_fragment_borrow, 2);
        sViewsWithIds.put(R.id.rg_fragment_borrow, 3);
        sViewsWithIds.put(R.id.rb_apply_fragment_borrow, 4);
        sViewsWithIds.put(R.id.rb_rate_fragment_borrow, 5);
        sViewsWithIds.put(R.id.mh_fragment_borrow, 6);
        sViewsWithIds.put(R.id.rv_fragment_borrow, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback10;

    public FragmentBorrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array, slots 0 to 7, which matches the
        // highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBorrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only borrowViewModel.refresh is observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags on these two views were only needed to find them during mapBindings.
        this.mboundView0.setTag(null);
        this.srlFragmentBorrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sj.business.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first pass, which both attaches mCallback10 and reads the refresh value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is set. executeBindings tests the mask
                // 0x7 for the refresh binding, so this single bit still re-runs every binding.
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
        // Returns false for any id other than BR.borrowViewModel. A matching id with an object
        // that is not a BorrowViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.borrowViewModel == variableId) {
            setBorrowViewModel((com.sj.business.vm.BorrowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBorrowViewModel(@Nullable com.sj.business.vm.BorrowViewModel BorrowViewModel) {
        this.mBorrowViewModel = BorrowViewModel;
        synchronized(this) {
            // Bit 0x2 alone re-runs the refresh binding, since 0x2 & 0x7 is nonzero, but not the
            // listener binding, since 0x2 & 0x4 is zero. As a result, mCallback10 stays attached
            // when the view model is swapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.borrowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBorrowViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorrowViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BorrowViewModelRefresh, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true tells the base class to
        // schedule a rebind.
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
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean borrowViewModelRefreshGetValue = null;
        com.sj.business.vm.BorrowViewModel borrowViewModel = mBorrowViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> borrowViewModelRefresh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBorrowViewModelRef = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (borrowViewModel != null) {
                    // read borrowViewModel.refresh
                    borrowViewModelRefresh = borrowViewModel.getRefresh();
                }
                // Registers on every pass, so the observer follows whichever LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, borrowViewModelRefresh);


                // A missing view model, a missing LiveData or a null value all leave the Boolean
                // null, and safeUnbox turns null into false.
                if (borrowViewModelRefresh != null) {
                    // read borrowViewModel.refresh.getValue()
                    borrowViewModelRefreshGetValue = borrowViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(borrowViewModel.refresh.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBorrowViewModelRef = androidx.databinding.ViewDataBinding.safeUnbox(borrowViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlFragmentBorrow, androidxDatabindingViewDataBindingSafeUnboxBorrowViewModelRef, false);
        }
        // Guarded by 0x4 alone, so the listener is handed to the adapter only on passes started by
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindListener(this.srlFragmentBorrow, this.mCallback10, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // borrowViewModel != null
        boolean borrowViewModelJavaLangObjectNull = false;
        // borrowViewModel
        com.sj.business.vm.BorrowViewModel borrowViewModel = mBorrowViewModel;


        // mBorrowViewModel is read once into a local, so the check and the call use the same
        // reference. With no view model, a pull does nothing here, and sourceId and the
        // RefreshLayout argument go unused.
        borrowViewModelJavaLangObjectNull = (borrowViewModel) != (null);
        if (borrowViewModelJavaLangObjectNull) {




            borrowViewModel.getOnlineProductList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borrowViewModel.refresh
        flag 1 (0x2L): borrowViewModel
        flag 2 (0x4L): listener bindings
    flag mapping end*/
}
