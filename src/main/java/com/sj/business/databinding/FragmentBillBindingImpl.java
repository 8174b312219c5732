/*
 * Moves a BillViewModel's refresh flag onto srlBill and routes pull-to-refresh gestures back into
 * that view model. setBillViewModel and changes to the observed LiveData only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads refresh, re-registers its observer and passes the unboxed value to
 * DataBindAdapter.bindSmartRefreshLayout. mCallback1 is made once in the constructor and attached
 * only on a full rebind.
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
import com.sj.business.generated.callback.OnRefreshListener;

/**
 * Binds a BillViewModel to fragment_bill. Its refresh LiveData drives srlBill, and a pull-to-
 * refresh calls refreshPageData().
 */
public class FragmentBillBindingImpl extends FragmentBillBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 2 because slot 0 is the root and slot 1 is srlBill, which is found by its
        // binding tag because it carries expressions. 14 in the constructor is the length covering
        // slots 0 to 13.
        sViewsWithIds.put(R.id.mh_fragment_bill, 2);
        sViewsWithIds.put(R.id.atv_money_fragment_bill, 3);
        sViewsWithIds.put(R.id.atv_money_tips_fragment_bill, 4);
        sViewsWithIds.put(R.id.rv_bill, 5);
        sViewsWithIds.put(R.id.atv_no_record_bill, 6);
        sViewsWithIds.put(R.id.stv_go_borrow_fragment, 7);
        sViewsWithIds.put(R.id.group_no_record_bill, 8);
        sViewsWithIds.put(R.id.atv_recommend_str_tips_fragment_bill, 9);
        sViewsWithIds.put(R.id.atv_recommend_product_bill, 10);
        sViewsWithIds.put(R.id.atv_more_product_bill, 11);
        sViewsWithIds.put(R.id.rv_product_bill, 12);
        sViewsWithIds.put(R.id.group_today_recommend_product_bill, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback1;

    public FragmentBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and slot 0 is billViewModel.refresh.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.srlBill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, which still passes the 0x7 test in executeBindings.
                // So the first pass both binds refresh and attaches mCallback1.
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
        if (BR.billViewModel == variableId) {
            setBillViewModel((com.sj.business.vm.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillViewModel(@Nullable com.sj.business.vm.BillViewModel BillViewModel) {
        this.mBillViewModel = BillViewModel;
        synchronized(this) {
            // OR keeps bits already pending. For example, flags of 0x2 pass the 0x7 test on the
            // next pass, so refresh is re-read from the new view model. They fail the 0x4 test, so
            // the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own billViewModel property. The views update only
        // in the rebind requested next.
        notifyPropertyChanged(BR.billViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBillViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BillViewModelRefresh, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes ViewDataBinding schedule a
        // rebind, and any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean billViewModelRefreshGetValue = null;
        // Read once so the whole pass uses one view model even if setBillViewModel runs meanwhile.
        com.sj.business.vm.BillViewModel billViewModel = mBillViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> billViewModelRefresh = null;
        boolean booleanBindSmartRefreshLayoutBillViewModelRefresh = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (billViewModel != null) {
                    // read billViewModel.refresh
                    billViewModelRefresh = billViewModel.getRefresh();
                }
                // Runs even with a null LiveData, which drops the observer on the previous one, so
                // a replaced or cleared view model stops causing rebinds. LiveData is observed
                // only once a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, billViewModelRefresh);


                if (billViewModelRefresh != null) {
                    // read billViewModel.refresh.getValue()
                    billViewModelRefreshGetValue = billViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(billViewModel.refresh.getValue())
                booleanBindSmartRefreshLayoutBillViewModelRefresh = androidx.databinding.ViewDataBinding.safeUnbox(billViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlBill, booleanBindSmartRefreshLayoutBillViewModelRefresh, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind attaches the listener. mCallback1 never changes, so bits 0x1 and
            // 0x2 leave it as it is.
            com.sj.business.binding.DataBindAdapter.bindListener(this.srlBill, this.mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // billViewModel != null
        boolean billViewModelJavaLangObjectNull = false;
        // billViewModel
        com.sj.business.vm.BillViewModel billViewModel = mBillViewModel;



        // Checks the local copy so the test and the call see the same object. sourceId and the
        // RefreshLayout argument are unused, and with no view model the gesture does nothing here.
        billViewModelJavaLangObjectNull = (billViewModel) != (null);
        if (billViewModelJavaLangObjectNull) {




            billViewModel.refreshPageData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billViewModel.refresh
        flag 1 (0x2L): billViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
