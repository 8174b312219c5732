/*
 * Binds the home C layout to a HomeCViewModel. It finds sixteen views and keeps the
 * pull-to-refresh state of srlFragmentHomeA in step with the view model's refresh LiveData. It
 * also sends refresh gestures back to the view model's refreshUI. Setters and LiveData callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and pushes values to the views in one pass.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj.business.BR;
import com.sj.business.R;
import com.sj.business.generated.callback.OnRefreshListener;

public class FragmentHomeCBindingImpl extends FragmentHomeCBinding implements OnRefreshListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID that has no binding expression to its slot in the array that
        // mapBindings fills. Slots 0 and 1 are left for the root and the refresh layout, which are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_app_name_fragment_home_c, 2);
        sViewsWithIds.put(R.id.v_line_fragment_home_c, 3);
        sViewsWithIds.put(R.id.atv_slogan_fragment_home_c, 4);
        sViewsWithIds.put(R.id.mh_fragment_home_c, 5);
        sViewsWithIds.put(R.id.atv_max_borrow_str_home_fragment_c, 6);
        sViewsWithIds.put(R.id.atv_money_fragment_home_c, 7);
        sViewsWithIds.put(R.id.atv_rate_fragment_home_c, 8);
        sViewsWithIds.put(R.id.stv_immediately_apply_fragment_home_c, 9);
        sViewsWithIds.put(R.id.atv_home_top_tips_fragment_home_c, 10);
        sViewsWithIds.put(R.id.scl_new_home_c, 11);
        sViewsWithIds.put(R.id.aiv_new_icon_fragment_home_c, 12);
        sViewsWithIds.put(R.id.atv_look_more_fragment_home_c, 13);
        sViewsWithIds.put(R.id.atv_vertical_banner_fragment_home_c, 14);
        sViewsWithIds.put(R.id.sll_step_container_fragment_home_c, 15);
    }
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback5;

    public FragmentHomeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, covering indices 0 to 15, and hands the filled array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 later watches the view model's refresh
        // LiveData. The casts must follow the indices in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags that were used to locate these two views.
        this.clRoot.setTag(null);
        this.srlFragmentHomeA.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnRefreshListener(this, 1);
        // mCallback5 must be assigned before this, because the first pass hands it to
        // bindListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: only flag 0x4 is left set, and executeBindings
                // treats it as a full pass that rebinds both the refresh state and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.homeCViewModel, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.homeCViewModel == variableId) {
            setHomeCViewModel((com.sj.business.vm.HomeCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeCViewModel(@Nullable com.sj.business.vm.HomeCViewModel HomeCViewModel) {
        // The field is written before flag 0x2 is raised, so the rebind reads the new model. A
        // null model is accepted and binds the refresh state as false.
        this.mHomeCViewModel = HomeCViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeCViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot. Any other id returns false and requests no
                // rebind.
                return onChangeHomeCViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeCViewModelRefresh, int fieldId) {
        // Only a change reported as BR._all marks flag 0x1. Returning true tells the caller a
        // rebind is needed.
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
            // Copies and clears the flags in one locked step, so a change raised while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean homeCViewModelRefreshGetValue = null;
        com.sj.business.vm.HomeCViewModel homeCViewModel = mHomeCViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeCViewModelRefresh = null;
        boolean booleanBindSmartRefreshLayoutHomeCViewModelRefresh = false;

        // Example: after setHomeCViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
        // refresh is re-read here. 0x2 & 0x4 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeCViewModel != null) {
                    // read homeCViewModel.refresh
                    homeCViewModelRefresh = homeCViewModel.getRefresh();
                }
                // Runs even when the LiveData is null, so slot 0 stops watching the previous
                // model's refresh LiveData whenever the model changes.
                updateLiveDataRegistration(0, homeCViewModelRefresh);


                if (homeCViewModelRefresh != null) {
                    // read homeCViewModel.refresh.getValue()
                    homeCViewModelRefreshGetValue = homeCViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeCViewModel.refresh.getValue())
                booleanBindSmartRefreshLayoutHomeCViewModelRefresh = androidx.databinding.ViewDataBinding.safeUnbox(homeCViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlFragmentHomeA, booleanBindSmartRefreshLayoutHomeCViewModelRefresh, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full pass, so the listener is attached once per invalidateAll and not on
            // every refresh change.
            com.sj.business.binding.DataBindAdapter.bindListener(this.srlFragmentHomeA, this.mCallback5, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // homeCViewModel != null
        boolean homeCViewModelJavaLangObjectNull = false;
        // homeCViewModel
        com.sj.business.vm.HomeCViewModel homeCViewModel = mHomeCViewModel;



        // The model is read once into a local, so a concurrent setHomeCViewModel cannot null it
        // between the check and the call. With no model, a pull to refresh does nothing here, and
        // sourceId is not consulted.
        homeCViewModelJavaLangObjectNull = (homeCViewModel) != (null);
        if (homeCViewModelJavaLangObjectNull) {




            homeCViewModel.refreshUI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCViewModel.refresh
        flag 1 (0x2L): homeCViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
