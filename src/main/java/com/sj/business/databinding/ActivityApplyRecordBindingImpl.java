/*
 * Concrete binding for activity_apply_record: it ties the model's refresh LiveData to the
 * SmartRefreshLayout and routes the layout's refresh gesture back to the model. Setting the model
 * or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, reads refresh, re-registers the LiveData observer and pushes
 * the unboxed value to the view. The refresh listener is attached only when bit 0x4 is set, which
 * invalidateAll does, so it is bound on the first pass. All dirty-flag access is synchronized on
 * the binding.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.BR;
import com.sj.business.R;
import com.sj.business.generated.callback.OnRefreshListener;

public class ActivityApplyRecordBindingImpl extends ActivityApplyRecordBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, and slot 1, the
        // refresh layout, is located by its binding tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container_title_apply_record, 2);
        sViewsWithIds.put(R.id.aiv_back_apply_record, 3);
        sViewsWithIds.put(R.id.mh_apply_record, 4);
        sViewsWithIds.put(R.id.rv_apply_record, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Forwards refresh events from the layout to _internalCallbackOnRefresh with source id 1.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback8;

    public ActivityApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, the tagged refresh layout and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the refresh LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.srlApplyRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnRefreshListener(this, 1);
        // Schedules the first binding pass, which also attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone drives a full pass, because it falls inside
                // the 0x7 mask used for the refresh state as well as the listener check.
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
        // Any other id returns false and changes nothing.
        if (BR.applyRecordViewModel == variableId) {
            setApplyRecordViewModel((com.sj.business.vm.ApplyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyRecordViewModel(@Nullable com.sj.business.vm.ApplyRecordViewModel ApplyRecordViewModel) {
        this.mApplyRecordViewModel = ApplyRecordViewModel;
        synchronized(this) {
            // Example: with no bits pending, flags become 0x2, so the next pass rebinds the
            // refresh state (0x2 & 0x7 is nonzero) but not the listener (0x2 & 0x4 is 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.applyRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the model's refresh LiveData.
                return onChangeApplyRecordViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyRecordViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ApplyRecordViewModelRefresh, int fieldId) {
        // LiveData notifications arrive with _all; only then is bit 0x1 set and true returned to
        // request a rebind.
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
            // Taking and clearing the flags under the lock lets changes made during this pass
            // queue a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean applyRecordViewModelRefreshGetValue = null;
        com.sj.business.vm.ApplyRecordViewModel applyRecordViewModel = mApplyRecordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> applyRecordViewModelRefresh = null;
        boolean applyRecordViewModelRefreshGetValueAndroidDatabindingViewDataBindingSafeUnboxApplyRecordViewModelRefreshGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (applyRecordViewModel != null) {
                    // read applyRecordViewModel.refresh
                    applyRecordViewModelRefresh = applyRecordViewModel.getRefresh();
                }
                // Runs even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, applyRecordViewModelRefresh);


                // safeUnbox below turns a null model, a null LiveData or a null value into false.
                if (applyRecordViewModelRefresh != null) {
                    // read applyRecordViewModel.refresh.getValue()
                    applyRecordViewModelRefreshGetValue = applyRecordViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(applyRecordViewModel.refresh.getValue())
                applyRecordViewModelRefreshGetValueAndroidDatabindingViewDataBindingSafeUnboxApplyRecordViewModelRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(applyRecordViewModelRefreshGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlApplyRecord, applyRecordViewModelRefreshGetValueAndroidDatabindingViewDataBindingSafeUnboxApplyRecordViewModelRefreshGetValue, false);
        }
        // Only invalidateAll sets this bit, so ordinary model or LiveData changes do not reattach
        // the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindListener(this.srlApplyRecord, mCallback8, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // applyRecordViewModel
        com.sj.business.vm.ApplyRecordViewModel applyRecordViewModel = mApplyRecordViewModel;
        // applyRecordViewModel != null
        boolean applyRecordViewModelJavaLangObjectNull = false;



        applyRecordViewModelJavaLangObjectNull = (applyRecordViewModel) != (null);
        // With no model bound, a pull-to-refresh gesture is ignored.
        if (applyRecordViewModelJavaLangObjectNull) {



            applyRecordViewModel.refreshUI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyRecordViewModel.refresh
        flag 1 (0x2L): applyRecordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
