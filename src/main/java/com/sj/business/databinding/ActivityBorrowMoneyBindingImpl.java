/*
 * Locates the borrow-money layout's views and hands them to ActivityBorrowMoneyBinding. The static
 * table gives twenty-seven view ids the slots 1 to 27, mapBindings fills a twenty-eight-slot array
 * while walking the root, and slot 0 is the root LinearLayoutCompat. No variables or observed
 * fields exist, so the only state is a dirty-bit long guarded by the instance lock. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it without touching a view, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public class ActivityBorrowMoneyBindingImpl extends ActivityBorrowMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with the array index its view lands in. The constructor's
        // casts depend on these indexes, so renumbering an entry means changing the matching
        // bindings read and cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container_title_borrow_money, 1);
        sViewsWithIds.put(R.id.aiv_back_borrow_money, 2);
        sViewsWithIds.put(R.id.scl_top_container_borrow_money, 3);
        sViewsWithIds.put(R.id.atv_all_borrow_borrow_money, 4);
        sViewsWithIds.put(R.id.aet_money_borrow_money, 5);
        sViewsWithIds.put(R.id.v_line_borrow_money, 6);
        sViewsWithIds.put(R.id.stv_one_w_borrow_money, 7);
        sViewsWithIds.put(R.id.stv_two_w_borrow_money, 8);
        sViewsWithIds.put(R.id.stv_five_w_borrow_money, 9);
        sViewsWithIds.put(R.id.atv_max_min_tips_borrow_money, 10);
        sViewsWithIds.put(R.id.rg_month_borrow_money, 11);
        sViewsWithIds.put(R.id.rb_three_borrow_money, 12);
        sViewsWithIds.put(R.id.rb_six_borrow_money, 13);
        sViewsWithIds.put(R.id.rb_twelve_borrow_money, 14);
        sViewsWithIds.put(R.id.atv_year_rate_str_borrow_money, 15);
        sViewsWithIds.put(R.id.atv_year_rate_borrow_money, 16);
        sViewsWithIds.put(R.id.atv_repayment_plan_str_borrow_money, 17);
        sViewsWithIds.put(R.id.aiv_plan_more_borrow_money, 18);
        sViewsWithIds.put(R.id.atv_plan_type_borrow_money, 19);
        sViewsWithIds.put(R.id.atv_plan_type_tips_borrow_money, 20);
        sViewsWithIds.put(R.id.atv_receive_type_str_borrow_money, 21);
        sViewsWithIds.put(R.id.aiv_more_receive_type_borrow_money, 22);
        sViewsWithIds.put(R.id.atv_bank_name_borrow_money, 23);
        sViewsWithIds.put(R.id.aiv_bank_borrow_money, 24);
        sViewsWithIds.put(R.id.cb_agreement_borrow_money, 25);
        sViewsWithIds.put(R.id.atv_agreement_tips_borrow_money, 26);
        sViewsWithIds.put(R.id.stv_submit_borrow_money, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBorrowMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the top slot, 27, so every index read in the next constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBorrowMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads follow the superclass parameter order, which is not slot order. For instance, the
        // first argument is bindings[5], filled from aet_money_borrow_money, and the last is
        // bindings[6], the v_line_borrow_money view. The 0 is the local field count, since nothing
        // is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after all fields are assigned, so the requested rebind runs against
        // a complete binding; hasPendingBindings returns true from here until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 rather than the all-bits start value is enough, since
                // hasPendingBindings and executeBindings only tell zero from non-zero.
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
        // Ignores both arguments and returns true for any variable id, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field is registered that
        // could report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
