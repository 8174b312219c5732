/*
 * Moves a MineCViewModel's refresh flag onto srlMineC, which is also the layout's root, and sends
 * pull-to-refresh gestures to that view model's refreshUI. Setting the view model, or a change to
 * its refresh LiveData, marks bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers the observer and hands the unboxed flag to
 * DataBindAdapter.bindSmartRefreshLayout. The listener object is made once in the constructor and
 * attached only during a full rebind.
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
 * Binds a MineCViewModel to fragment_mine_c. Its refresh LiveData drives srlMineC, and a pull-to-
 * refresh calls refreshUI().
 */
public class FragmentMineCBindingImpl extends FragmentMineCBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is srlMineC, the root, so ids fill slots 1 to 8 and the constructor asks
        // mapBindings for 9.
        sViewsWithIds.put(R.id.mh_fragment_mine_c, 1);
        sViewsWithIds.put(R.id.atv_title_fragment_mine_c, 2);
        sViewsWithIds.put(R.id.aiv_setting_fragment_mine_c, 3);
        sViewsWithIds.put(R.id.riv_user_header_fragment_mine_c, 4);
        sViewsWithIds.put(R.id.atv_phone_fragment_mine_c, 5);
        sViewsWithIds.put(R.id.ll_center_container_fragment_mine_c, 6);
        sViewsWithIds.put(R.id.ll_feedback_fragment_mine_c, 7);
        sViewsWithIds.put(R.id.ll_contact_fragment_mine_c, 8);
    }
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback1;

    public FragmentMineCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, with slot 0 for mineCViewModel.refresh. The last argument, slot 0, is
        // the root, so there is no separate root field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The binding tag on the root served only mapBindings. setRootTag then stores this binding
        // on it.
        this.srlMineC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x4 tests in executeBindings, so the first
                // pass binds refresh and attaches the listener.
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
        if (BR.mineCViewModel == variableId) {
            setMineCViewModel((com.sj.business.vm.MineCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineCViewModel(@Nullable com.sj.business.vm.MineCViewModel MineCViewModel) {
        this.mMineCViewModel = MineCViewModel;
        synchronized(this) {
            // OR keeps pending bits. A new view model (0x2) makes the next pass re-read refresh
            // but not re-attach the listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the mineCViewModel property itself. The views change only in the
        // rebind requested next.
        notifyPropertyChanged(BR.mineCViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineCViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineCViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineCViewModelRefresh, int fieldId) {
        // Only BR._all, the id that LiveData changes use, marks bit 0x1. Returning true is what
        // makes ViewDataBinding request the rebind.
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
        java.lang.Boolean mineCViewModelRefreshGetValue = null;
        // Taken once so the pass is not split across two view models if the setter runs
        // concurrently.
        com.sj.business.vm.MineCViewModel mineCViewModel = mMineCViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineCViewModelRefresh = null;
        boolean booleanBindSmartRefreshLayoutMineCViewModelRefresh = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mineCViewModel != null) {
                    // read mineCViewModel.refresh
                    mineCViewModelRefresh = mineCViewModel.getRefresh();
                }
                // Also called with null, which removes the observer from the old LiveData so it no
                // longer marks this binding dirty.
                updateLiveDataRegistration(0, mineCViewModelRefresh);


                if (mineCViewModelRefresh != null) {
                    // read mineCViewModel.refresh.getValue()
                    mineCViewModelRefreshGetValue = mineCViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mineCViewModel.refresh.getValue())
                booleanBindSmartRefreshLayoutMineCViewModelRefresh = androidx.databinding.ViewDataBinding.safeUnbox(mineCViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlMineC, booleanBindSmartRefreshLayoutMineCViewModelRefresh, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so it is attached only under the full-rebind bit.
            com.sj.business.binding.DataBindAdapter.bindListener(this.srlMineC, this.mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // mineCViewModel != null
        boolean mineCViewModelJavaLangObjectNull = false;
        // mineCViewModel
        com.sj.business.vm.MineCViewModel mineCViewModel = mMineCViewModel;



        // The local copy keeps the null test and the call on one object. With no view model a
        // gesture does nothing here, and both callback arguments are unused.
        mineCViewModelJavaLangObjectNull = (mineCViewModel) != (null);
        if (mineCViewModelJavaLangObjectNull) {




            mineCViewModel.refreshUI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineCViewModel.refresh
        flag 1 (0x2L): mineCViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
