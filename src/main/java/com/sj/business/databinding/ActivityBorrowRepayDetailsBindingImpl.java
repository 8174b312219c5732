/*
 * Implements the repay-details binding for a layout with no bound expressions. It locates the
 * twenty-three id-mapped views plus the root and passes them to the abstract class. Otherwise it
 * only keeps the dirty-flag bookkeeping the base class expects. invalidateAll sets the single bit
 * 0x1 and requests a rebind, and executeBindings only clears it, so a binding pass changes no
 * view. hasPendingBindings therefore reports true only between an invalidation and the next pass.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public class ActivityBorrowRepayDetailsBindingImpl extends ActivityBorrowRepayDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  static {
    sIncludes = null;

    // Slot index per view id; slots 1 to 23 all come from ids and slot 0 is the root, giving the
    // 24 entries requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container_title_borrow_repay_details, 1);
    sViewsWithIds.put(R.id.aiv_back_borrow_repay_details, 2);
    sViewsWithIds.put(R.id.aiv_status_small_borrow_repay_details, 3);
    sViewsWithIds.put(R.id.atv_title_borrow_repay_details, 4);
    sViewsWithIds.put(R.id.aiv_status_borrow_repay_details, 5);
    sViewsWithIds.put(R.id.atv_money_borrow_repay_details, 6);
    sViewsWithIds.put(R.id.atv_money_tips_borrow_repay_details, 7);
    sViewsWithIds.put(R.id.atv_bottom_title_borrow_repay_details, 8);
    sViewsWithIds.put(R.id.atv_borrow_money_str_borrow_repay_details, 9);
    sViewsWithIds.put(R.id.atv_money_num_borrow_repay_details, 10);
    sViewsWithIds.put(R.id.atv_borrow_term_str_borrow_repay_details, 11);
    sViewsWithIds.put(R.id.atv_term_borrow_repay_details, 12);
    sViewsWithIds.put(R.id.atv_rate_str_borrow_repay_details, 13);
    sViewsWithIds.put(R.id.atv_rate_borrow_repay_details, 14);
    sViewsWithIds.put(R.id.atv_repay_type_str_borrow_repay_details, 15);
    sViewsWithIds.put(R.id.atv_type_borrow_repay_details, 16);
    sViewsWithIds.put(R.id.atv_account_str_borrow_repay_details, 17);
    sViewsWithIds.put(R.id.atv_account_borrow_repay_details, 18);
    sViewsWithIds.put(R.id.scl_rv_container_borrow_repay_details, 19);
    sViewsWithIds.put(R.id.atv_rv_title_borrow_repay_details, 20);
    sViewsWithIds.put(R.id.aiv_expand_borrow_repay_details, 21);
    sViewsWithIds.put(R.id.atv_look_detail_borrow_repay_details, 22);
    sViewsWithIds.put(R.id.rv_borrow_repay_details, 23);
  }

  public ActivityBorrowRepayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots: the root plus the 23 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityBorrowRepayDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that marked the root for lookup; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the one empty pass, after which no bindings are pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, as there is nothing else to track.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change reports false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; the views keep whatever state the layout or the
      // owning code gave them.
      mDirtyFlags = 0;
    }
  }
}
