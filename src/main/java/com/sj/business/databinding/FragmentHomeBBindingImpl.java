/*
 * Connects the fragment_home_b views to a HomeBViewModel. Construction maps the layout's views
 * into a 27-slot array, hands them to FragmentHomeBBinding, creates the refresh callback and marks
 * everything dirty. setHomeBViewModel, changes to the view model's refresh LiveData, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later consumes
 * those bits: it re-reads refresh and passes its value to the SmartRefreshLayout, and on a full
 * invalidation it also installs mCallback1 as the refresh listener. A pull-to-refresh gesture
 * returns through _internalCallbackOnRefresh, which calls refreshUI on whatever view model is
 * current; mDirtyFlags is only touched under the instance lock.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;
import com.sj.business.generated.callback.OnRefreshListener;

/**
 * Implements the callback listener so mCallback1 can route refresh gestures back into
 * _internalCallbackOnRefresh.
 */
public class FragmentHomeBBindingImpl extends FragmentHomeBBinding implements OnRefreshListener.Listener {

    /**
     * The layout has no included layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings builds; slots 2 to
        // 26 come from this table. Slot 0 is the root and slot 1 is the SmartRefreshLayout, found
        // by the binding tag it carries (cleared in the constructor), so neither needs an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.atv_app_name_fragment_home_b, 2);
        sViewsWithIds.put(R.id.v_line_fragment_home_b, 3);
        sViewsWithIds.put(R.id.atv_slogan_fragment_home_b, 4);
        sViewsWithIds.put(R.id.mh_fragment_home_b, 5);
        sViewsWithIds.put(R.id.scl_empty_container_top_fragment_home_b, 6);
        sViewsWithIds.put(R.id.aiv_empty_top_home_fragment_b, 7);
        sViewsWithIds.put(R.id.scl_top_container_fragment_home_b, 8);
        sViewsWithIds.put(R.id.aiv_hot_fragment_home_b, 9);
        sViewsWithIds.put(R.id.ll_container_name_fragment_home_b, 10);
        sViewsWithIds.put(R.id.atv_name_fragment_home_b, 11);
        sViewsWithIds.put(R.id.v_line_top_name_fragment_home_b, 12);
        sViewsWithIds.put(R.id.atv_money_fragment_home_b, 13);
        sViewsWithIds.put(R.id.atv_rate_fragment_home_b, 14);
        sViewsWithIds.put(R.id.stv_immediately_apply_fragment_home_b, 15);
        sViewsWithIds.put(R.id.aiv_new_register_fragment_home_b, 16);
        sViewsWithIds.put(R.id.sll_middle_container_fragment_home_b, 17);
        sViewsWithIds.put(R.id.scl_banner_fragment_home_b, 18);
        sViewsWithIds.put(R.id.aiv_new_icon_fragment_home_b, 19);
        sViewsWithIds.put(R.id.mv_fragment_home_b, 20);
        sViewsWithIds.put(R.id.cl_product_title_fragment_home_b, 21);
        sViewsWithIds.put(R.id.atv_recommend_product_fragment_home_b, 22);
        sViewsWithIds.put(R.id.aiv_more_product_fragment_home_b, 23);
        sViewsWithIds.put(R.id.rv_fragment_home_b, 24);
        sViewsWithIds.put(R.id.group_no_data_fragment_home_b, 25);
        sViewsWithIds.put(R.id.stv_phone_fragment_home_b, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance serves every bind pass, so bindListener receives the same object each
     * time.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback1;
    // pendingInvalidations
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The DataBindingComponent to be used with this binding
     * @param root The root View of the inflated layout.
     */
    public FragmentHomeBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: indexes 0 through 26, matching the highest index in sViewsWithIds.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed fields: only the refresh LiveData, watched under
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that held binding markers gives the views a null tag for app code;
        // setRootTag then stores this binding on the root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        this.srlFragmentHomeB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Must come after mCallback1 is created, because the rebind requested here hands
        // mCallback1 to bindListener on its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the -1 start value: 0x4 alone marks
                // a full rebind, and since both checks in executeBindings (mask 0x7 and 0x4)
                // include it, every binding runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id is left alone and reported with false, so the caller can tell
        // this layout has no such variable.
        if (com.sj.business.BR.homeBViewModel == variableId) {
            setHomeBViewModel((com.sj.business.vm.HomeBViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeBViewModel(@Nullable com.sj.business.vm.HomeBViewModel HomeBViewModel) {
        // The field is written before bit 0x2 is set and the rebind requested, so the next pass
        // reads the new view model.
        this.mHomeBViewModel = HomeBViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding's @Bindable property see the new view model.
        notifyPropertyChanged(com.sj.business.BR.homeBViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, matching the count of 1 passed to the base
        // constructor and the slot used by updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeBViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeBViewModelRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeBViewModelRefresh, int fieldId) {
        // LiveData updates arrive with the whole-object id, which sets bit 0x1 and returns true to
        // ask for a rebind; any other field id is ignored and returns false.
        if (fieldId == com.sj.business.BR._all) {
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeBViewModelRefresh = null;
        com.sj.business.vm.HomeBViewModel homeBViewModel = mHomeBViewModel;
        boolean homeBViewModelRefreshGetValue = false;

        // Any of the three bits forces a re-read, because a new view model, a new refresh value or
        // a full invalidation can each change what refresh holds.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeBViewModel != null) {
                    // read homeBViewModel.refresh
                    homeBViewModelRefresh = homeBViewModel.getRefresh();
                }
                // Moves the observer in slot 0 to the LiveData just read: a replaced view model
                // shifts observation to its refresh, and a null view model drops observation
                // entirely.
                updateLiveDataRegistration(0, homeBViewModelRefresh);


                // read homeBViewModel.refresh.getValue(), null counts as false
                homeBViewModelRefreshGetValue = ViewDataBinding.safeUnbox(homeBViewModelRefresh != null ? homeBViewModelRefresh.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the boolean into the SmartRefreshLayout on every pass that has any bit set;
            // with no view model yet the value is false. The third argument is fixed at false.
            com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlFragmentHomeB, homeBViewModelRefreshGetValue, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under bit 0x4, set by invalidateAll and so by the constructor; setting a
            // new view model does not reattach the listener, since the callback looks up
            // mHomeBViewModel when it fires. The load-more listener passed is always null.
            com.sj.business.binding.DataBindAdapter.bindListener(this.srlFragmentHomeB, this.mCallback1, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // homeBViewModel != null
        boolean homeBViewModelJavaLangObjectNull = false;
        // homeBViewModel
        com.sj.business.vm.HomeBViewModel homeBViewModel = mHomeBViewModel;

        homeBViewModelJavaLangObjectNull = (homeBViewModel) != (null);
        // A refresh gesture while no view model is set does nothing; once one is set, each gesture
        // calls its refreshUI.
        if (homeBViewModelJavaLangObjectNull) {

            homeBViewModel.refreshUI();
        }
    }

}
