/*
 * Implements the home-screen binding: it finds the 26 views of fragment_home_a once, observes the
 * view model's refresh LiveData, and sends pull-to-refresh gestures on the SmartRefreshLayout to
 * the view model. Changes come in through setHomeAViewModel or onFieldChange, which set bits in
 * mDirtyFlags and schedule a rebind. executeBindings swaps those bits out under the instance lock
 * and re-applies the refresh binding, the listener binding, or both. The refresh LiveData occupies
 * local field slot 0, and mCallback3 forwards refresh gestures to _internalCallbackOnRefresh,
 * which calls refreshPageData on the current view model.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sj.business.BR;
import com.sj.business.R;

public class FragmentHomeABindingImpl extends FragmentHomeABinding implements com.sj.business.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no expressions appear here, each mapped to its bindings index. For
        // example, atv_money_fragment_home_a maps to 12, so bindings[12] becomes
        // atvMoneyFragmentHomeA. Slots 0 (clRoot) and 1 (the refresh layout) are missing because
        // they are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_app_name_fragment_home_a, 2);
        sViewsWithIds.put(R.id.v_line_fragment_home_a, 3);
        sViewsWithIds.put(R.id.atv_slogan_fragment_home_a, 4);
        sViewsWithIds.put(R.id.mh_fragment_home_a, 5);
        sViewsWithIds.put(R.id.aiv_failed_home_a, 6);
        sViewsWithIds.put(R.id.atv_audit_failed_home_a, 7);
        sViewsWithIds.put(R.id.atv_audit_failed_tips_first_home_a, 8);
        sViewsWithIds.put(R.id.atv_audit_failed_tips_second_home_a, 9);
        sViewsWithIds.put(R.id.group_audit_failed_fragment_home_a, 10);
        sViewsWithIds.put(R.id.atv_max_borrow_str_home_fragment_a, 11);
        sViewsWithIds.put(R.id.atv_money_fragment_home_a, 12);
        sViewsWithIds.put(R.id.atv_rate_fragment_home_a, 13);
        sViewsWithIds.put(R.id.stv_immediately_apply_fragment_home_a, 14);
        sViewsWithIds.put(R.id.atv_home_top_tips_fragment_home_a, 15);
        sViewsWithIds.put(R.id.group_apply_fragment_home_a, 16);
        sViewsWithIds.put(R.id.cl_recommend_fragment_home_a, 17);
        sViewsWithIds.put(R.id.atv_recommend_product_fragment_home_a, 18);
        sViewsWithIds.put(R.id.atv_more_product_fragment_home_a, 19);
        sViewsWithIds.put(R.id.rv_product_fragment_home_a, 20);
        sViewsWithIds.put(R.id.scl_new_home_a, 21);
        sViewsWithIds.put(R.id.aiv_new_icon_fragment_home_a, 22);
        sViewsWithIds.put(R.id.atv_look_more_fragment_home_a, 23);
        sViewsWithIds.put(R.id.atv_vertical_banner_fragment_home_a, 24);
        sViewsWithIds.put(R.id.sll_step_container_fragment_home_a, 25);
    }
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback3;

    public FragmentHomeABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, indices 0 to 25, which covers the highest index 25 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: homeAViewModel.refresh is the only observed source, in slot 0. The
        // casts that follow take views from fixed slots, so changing the index of an entry in
        // sViewsWithIds must be matched here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // These two views carried binding tags only so that mapBindings could find them. Clearing
        // the tags leaves them free once the views are stored.
        this.clRoot.setTag(null);
        this.srlFragmentHomeA.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sj.business.generated.callback.OnRefreshListener(this, 1);
        // Sets bit 0x4 and schedules the first executeBindings pass, which attaches the listener
        // and reads the refresh value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing. That one bit still passes the 0x7 test, so the
                // next pass re-runs both bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, from a change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.homeAViewModel. An object of another type under that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.homeAViewModel == variableId) {
            setHomeAViewModel((com.sj.business.vm.HomeAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeAViewModel(@Nullable com.sj.business.vm.HomeAViewModel HomeAViewModel) {
        // The field is written before the flag is set, so a pass that picks up bit 0x2 reads the
        // new view model.
        this.mHomeAViewModel = HomeAViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 check but not the 0x4 check. A new view model therefore gets
            // its refresh LiveData re-read and re-registered, while mCallback3 stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeAViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings, so the object is that
                // refresh LiveData.
                return onChangeHomeAViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeAViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeAViewModelRefresh, int fieldId) {
        // LiveData reports each change as BR._all. Setting 0x1 and returning true makes the base
        // class schedule a pass, and that pass reads the new value.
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
        // Copying and zeroing the flags together means bits set during this pass start another
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean homeAViewModelRefreshGetValue = null;
        com.sj.business.vm.HomeAViewModel homeAViewModel = mHomeAViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeAViewModelRefresh = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeAViewModelRef = false;

        // Any of bits 0x1, 0x2 or 0x4 leads to re-reading refresh. For instance, a LiveData change
        // sets only 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (homeAViewModel != null) {
                    // read homeAViewModel.refresh
                    homeAViewModelRefresh = homeAViewModel.getRefresh();
                }
                // Runs on each pass, so the observer moves to the LiveData of whichever view model
                // is current.
                updateLiveDataRegistration(0, homeAViewModelRefresh);


                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // LiveData therefore reaches the adapter as false.
                if (homeAViewModelRefresh != null) {
                    // read homeAViewModel.refresh.getValue()
                    homeAViewModelRefreshGetValue = homeAViewModelRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeAViewModel.refresh.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeAViewModelRef = androidx.databinding.ViewDataBinding.safeUnbox(homeAViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlFragmentHomeA, androidxDatabindingViewDataBindingSafeUnboxHomeAViewModelRef, false);
        }
        // Passes caused only by refresh or view model changes skip this block, because neither 0x1
        // nor 0x2 overlaps 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            com.sj.business.binding.DataBindAdapter.bindListener(this.srlFragmentHomeA, this.mCallback3, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // homeAViewModel != null
        boolean homeAViewModelJavaLangObjectNull = false;
        // homeAViewModel
        com.sj.business.vm.HomeAViewModel homeAViewModel = mHomeAViewModel;


        // mHomeAViewModel is copied to a local first, so the null check and the call see the same
        // object. Without a view model the gesture has no effect here, and the sourceId and
        // RefreshLayout arguments are ignored.
        homeAViewModelJavaLangObjectNull = (homeAViewModel) != (null);
        if (homeAViewModelJavaLangObjectNull) {




            homeAViewModel.refreshPageData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeAViewModel.refresh
        flag 1 (0x2L): homeAViewModel
        flag 2 (0x4L): listener bindings
    flag mapping end*/
}
