/*
 * Binds the mine layout to a MineViewModel. The root view is itself the SmartRefreshLayout
 * srlMine. Its refreshing state follows the model's refresh LiveData, and its refresh gesture
 * calls the model's refreshUI. Changes only raise bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then claims those bits and decides what to rebind: bit 0x1 is
 * the LiveData, 0x2 is the model, and 0x4 is a full pass.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj.business.BR;
import com.sj.business.R;
import com.sj.business.generated.callback.OnRefreshListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 hold views found by ID. Slot 0 is the root, srlMine, found by its tag,
        // which is why 13 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mh_fragment_mine, 1);
        sViewsWithIds.put(R.id.atv_title_fragment_mine, 2);
        sViewsWithIds.put(R.id.aiv_setting_fragment_mine, 3);
        sViewsWithIds.put(R.id.riv_user_header_fragment_mine, 4);
        sViewsWithIds.put(R.id.atv_phone_fragment_mine, 5);
        sViewsWithIds.put(R.id.ll_center_container_fragment_mine, 6);
        sViewsWithIds.put(R.id.ll_progress_fragment_mine, 7);
        sViewsWithIds.put(R.id.ll_feedback_fragment_mine, 8);
        sViewsWithIds.put(R.id.ll_contact_fragment_mine, 9);
        sViewsWithIds.put(R.id.ll_business_fragment_mine, 10);
        sViewsWithIds.put(R.id.atv_guess_like_fragment_mine, 11);
        sViewsWithIds.put(R.id.rv_guess_product_fragment_mine, 12);
    }
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved. Each cast must match the index given in sViewsWithIds,
        // or the field gets the wrong view or the cast fails.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // srlMine is both the root and a bound view. Its lookup tag is cleared before setRootTag
        // stores this binding on the root.
        this.srlMine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnRefreshListener(this, 1);
        // mCallback9 must exist first, since the first pass passes it to bindListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes the next pass rebind everything, including attaching
                // mCallback9.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.mineViewModel is rejected with false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.mineViewModel == variableId) {
            setMineViewModel((com.sj.business.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable com.sj.business.vm.MineViewModel MineViewModel) {
        // Stored before 0x2 is raised so the scheduled pass reads the new model; null leads to a
        // refresh state of false.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the refresh LiveData; unknown slots report no change.
                return onChangeMineViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineViewModelRefresh, int fieldId) {
        // Other field ids return false and request no rebind.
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
            // Read-and-clear under the lock, so bits raised during the view updates below survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mineViewModelRefreshGetValue = null;
        com.sj.business.vm.MineViewModel mineViewModel = mMineViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineViewModelRefresh = null;
        boolean booleanBindSmartRefreshLayoutMineViewModelRefresh = false;

        // Example: a LiveData change sets 0x1, and 0x1 & 0x7 is nonzero, so refresh is re-read.
        // 0x1 & 0x4 is zero, so the listener is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mineViewModel != null) {
                    // read mineViewModel.refresh
                    mineViewModelRefresh = mineViewModel.getRefresh();
                }
                // Runs with null too, so an old model's LiveData is no longer watched after the
                // model is replaced or cleared.
                updateLiveDataRegistration(0, mineViewModelRefresh);


                if (mineViewModelRefresh != null) {
                    // read mineViewModel.refresh.getValue()
                    mineViewModelRefreshGetValue = mineViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mineViewModel.refresh.getValue())
                booleanBindSmartRefreshLayoutMineViewModelRefresh = androidx.databinding.ViewDataBinding.safeUnbox(mineViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlMine, booleanBindSmartRefreshLayoutMineViewModelRefresh, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full pass after invalidateAll.
            com.sj.business.binding.DataBindAdapter.bindListener(this.srlMine, this.mCallback9, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // mineViewModel != null
        boolean mineViewModelJavaLangObjectNull = false;
        // mineViewModel
        com.sj.business.vm.MineViewModel mineViewModel = mMineViewModel;



        // A single read of mMineViewModel keeps the check and the call on the same object; a null
        // model makes the gesture a no-op here.
        mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
        if (mineViewModelJavaLangObjectNull) {




            mineViewModel.refreshUI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.refresh
        flag 1 (0x2L): mineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
