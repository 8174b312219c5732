/*
 * Fills every field of the step-two binding from one slot array. sViewsWithIds gives each of 32
 * views with an id a slot after the root, mapBindings collects them, and the private constructor
 * casts each slot into its base constructor position. invalidateAll, hasPendingBindings and
 * executeBindings then share mDirtyFlags under the object's lock, and a pass only clears the
 * flags.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Binds activity_step_two, which declares no layout variables or expressions, so this class only
 * holds view references.
 */
public class ActivityStepTwoBindingImpl extends ActivityStepTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order from 1, while slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.cl_container_title_step_two, 1);
        sViewsWithIds.put(R.id.aiv_back_step_two, 2);
        sViewsWithIds.put(R.id.aiv_one_step_two, 3);
        sViewsWithIds.put(R.id.v_line_first_step_two, 4);
        sViewsWithIds.put(R.id.stv_two_step_two, 5);
        sViewsWithIds.put(R.id.v_line_second_step_two, 6);
        sViewsWithIds.put(R.id.stv_three_step_two, 7);
        sViewsWithIds.put(R.id.atv_use_type_str_step_two, 8);
        sViewsWithIds.put(R.id.atv_use_type_step_two, 9);
        sViewsWithIds.put(R.id.atv_liabilities_status_str_step_two, 10);
        sViewsWithIds.put(R.id.atv_liabilities_status_step_two, 11);
        sViewsWithIds.put(R.id.atv_education_str_step_two, 12);
        sViewsWithIds.put(R.id.atv_education_step_two, 13);
        sViewsWithIds.put(R.id.atv_live_city_str_step_two, 14);
        sViewsWithIds.put(R.id.atv_live_city_step_two, 15);
        sViewsWithIds.put(R.id.atv_live_details_str_step_two, 16);
        sViewsWithIds.put(R.id.aet_live_details_step_two, 17);
        sViewsWithIds.put(R.id.atv_marriage_status_str_step_two, 18);
        sViewsWithIds.put(R.id.atv_marriage_status_step_two, 19);
        sViewsWithIds.put(R.id.atv_career_str_step_two, 20);
        sViewsWithIds.put(R.id.atv_career_step_two, 21);
        sViewsWithIds.put(R.id.atv_income_month_str_step_two, 22);
        sViewsWithIds.put(R.id.atv_income_month_step_two, 23);
        sViewsWithIds.put(R.id.atv_join_work_str_step_two, 24);
        sViewsWithIds.put(R.id.atv_join_work_time_step_two, 25);
        sViewsWithIds.put(R.id.atv_company_tel_str_step_two, 26);
        sViewsWithIds.put(R.id.aet_company_tel_step_two, 27);
        sViewsWithIds.put(R.id.atv_company_address_str_step_two, 28);
        sViewsWithIds.put(R.id.atv_company_address_step_two, 29);
        sViewsWithIds.put(R.id.atv_company_details_address_str_step_two, 30);
        sViewsWithIds.put(R.id.aet_company_details_address_step_two, 31);
        // Slot 32 is the highest, so mapBindings is asked for 33 slots. A new view with an id
        // needs a new slot here, a larger count and a matching cast below.
        sViewsWithIds.put(R.id.stv_next_step_two, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: the three edit texts come first
        // from slots 31, 27 and 17, and the title container at slot 1 is passed 27th. Each of
        // slots 1 to 32 is used once. A wrong index either throws ClassCastException or quietly
        // swaps two views of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The root is cast to ConstraintLayout, so the layout's top element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the sole flag, so 0x1 marks the whole layout dirty, and requestRebind
                // then schedules executeBindings.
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
        // No variable is declared, so the id and value are ignored and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
            // is either consumed here or kept for the next pass. Until this runs,
            // hasPendingBindings reports true, starting from the all-ones initial value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
