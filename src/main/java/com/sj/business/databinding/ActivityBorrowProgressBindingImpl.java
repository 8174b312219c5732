/*
 * Ties the view model's refresh state to the SmartRefreshLayout and routes that layout's
 * pull-to-refresh callback back into the view model. Each state change sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only what they mark. Bit 0x1 means the refresh LiveData changed, 0x2 means a new view model, and
 * 0x4 means a full pass. Only the full pass also installs the refresh listener.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sj.business.BR;
import com.sj.business.R;
import com.sj.business.generated.callback.OnRefreshListener;

public class ActivityBorrowProgressBindingImpl extends ActivityBorrowProgressBinding implements OnRefreshListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set so nothing reads as clean before the constructor's invalidateAll
   * narrows it to the full-pass bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Single listener created once; it forwards refresh events with source id 1 to
   * _internalCallbackOnRefresh.
   */
  @Nullable
  private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback7;

  static {
    sIncludes = null;

    // Maps view ids to slots of the bindings array; slot 0 is the root and slot 1 the refresh
    // layout, both found by tag rather than id, hence their setTag(null) calls in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container_title_borrow_progress, 2);
    sViewsWithIds.put(R.id.aiv_back_borrow_progress, 3);
    sViewsWithIds.put(R.id.mh_borrow_progress, 4);
    sViewsWithIds.put(R.id.rv_borrow_progress, 5);
  }

  public ActivityBorrowProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the refresh layout and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBorrowProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used to observe the refresh LiveData.
    super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.srlBorrowProgress.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new OnRefreshListener(this, 1);
    // Schedules the first pass, which attaches the listener and applies the initial refresh state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 already selects every binding, so narrower pending
        // bits add nothing.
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
    // Only the view-model variable is known; any other id returns false, and a value of the wrong
    // type fails the cast.
    if (BR.borrowProgressViewModel == variableId) {
      setBorrowProgressViewModel((com.sj.business.vm.BorrowProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBorrowProgressViewModel(
      @Nullable com.sj.business.vm.BorrowProgressViewModel borrowProgressViewModel) {
    this.mBorrowProgressViewModel = borrowProgressViewModel;
    synchronized(this) {
      // Marks the view-model bit; the next pass re-reads refresh from the new model and moves the
      // LiveData observation to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.borrowProgressViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBorrowProgressViewModelRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all) marks bit 0x1; returning true lets the base class schedule
   * a rebind.
   */
  private boolean onChangeBorrowProgressViewModelRefresh(
      MutableLiveData<Boolean> BorrowProgressViewModelRefresh, int fieldId) {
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
    // Takes a snapshot of the flags and clears them under the lock, so changes arriving during the
    // pass set fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean borrowProgressViewModelRefreshGetValue = null;
    com.sj.business.vm.BorrowProgressViewModel borrowProgressViewModel = mBorrowProgressViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> borrowProgressViewModelRefresh = null;
    boolean borrowProgressViewModelRefreshGetValueJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (borrowProgressViewModel != null) {
          // read borrowProgressViewModel.refresh
          borrowProgressViewModelRefresh = borrowProgressViewModel.getRefresh();
        }
        // Re-registers slot 0 on every pass that touches refresh; with no model this passes null
        // and drops the old observation.
        updateLiveDataRegistration(0, borrowProgressViewModelRefresh);


        if (borrowProgressViewModelRefresh != null) {
          // read borrowProgressViewModel.refresh.getValue()
          borrowProgressViewModelRefreshGetValue = borrowProgressViewModelRefresh.getValue();
        }


        // read borrowProgressViewModel.refresh.getValue()
        borrowProgressViewModelRefreshGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(borrowProgressViewModelRefreshGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: a new model whose refresh holds true gives flags 0x2. Since 0x2 & 0x7 is nonzero,
      // true reaches the adapter, while 0x2 & 0x4 is zero, so the listener is left as it is.
      com.sj.business.binding.DataBindAdapter.bindSmartRefreshLayout(this.srlBorrowProgress, borrowProgressViewModelRefreshGetValueJavaLangBooleanFalse, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on full passes, so the listener is set once per invalidateAll and not on each
      // refresh change.
      com.sj.business.binding.DataBindAdapter.bindListener(this.srlBorrowProgress, mCallback7, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)null);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
    // localize variables
    com.sj.business.vm.BorrowProgressViewModel borrowProgressViewModel = mBorrowProgressViewModel;
    // borrowProgressViewModel != null
    boolean borrowProgressViewModelJavaLangObjectNull = false;




    // Reads the field at callback time, so each refresh goes to whichever model is current and is
    // dropped while none is set.
    borrowProgressViewModelJavaLangObjectNull = (borrowProgressViewModel) != (null);
    if (borrowProgressViewModelJavaLangObjectNull) {




      borrowProgressViewModel.refreshUI();
    }
  }
}
