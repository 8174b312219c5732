/*
 * Attaches the step-one layout's views to typed references and runs a rebind cycle that evaluates
 * nothing. The public constructor has mapBindings fill a 23-slot array from the root using the
 * static id table. The private constructor passes those slots to the parent and keeps slot 0 as
 * the root layout. One long of dirty flags, guarded by the instance lock, is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings; nothing else feeds it.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public class ActivityStepOneBindingImpl extends ActivityStepOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array that mapBindings fills. Slot 0 is kept for the root, so
        // ids take 1 to 22; for example, R.id.cb_step_one goes to slot 20 and becomes the CheckBox
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container_title_step_one, 1);
        sViewsWithIds.put(R.id.aiv_back_step_one, 2);
        sViewsWithIds.put(R.id.ns_step_one, 3);
        sViewsWithIds.put(R.id.cl_progress_step_one, 4);
        sViewsWithIds.put(R.id.stv_one_step_one, 5);
        sViewsWithIds.put(R.id.v_line_first_step_one, 6);
        sViewsWithIds.put(R.id.stv_two_step_one, 7);
        sViewsWithIds.put(R.id.v_line_second_step_one, 8);
        sViewsWithIds.put(R.id.stv_three_step_one, 9);
        sViewsWithIds.put(R.id.scl_top_tips_step_one, 10);
        sViewsWithIds.put(R.id.aiv_card_person_step_one, 11);
        sViewsWithIds.put(R.id.aiv_card_reverse_step_one, 12);
        sViewsWithIds.put(R.id.atv_id_card_info_tips_step_one, 13);
        sViewsWithIds.put(R.id.atv_name_step_one, 14);
        sViewsWithIds.put(R.id.aet_name_step_one, 15);
        sViewsWithIds.put(R.id.v_line_name_step_one, 16);
        sViewsWithIds.put(R.id.atv_id_num_step_one, 17);
        sViewsWithIds.put(R.id.aet_id_card_num_step_one, 18);
        sViewsWithIds.put(R.id.group_info_step_one, 19);
        sViewsWithIds.put(R.id.cb_step_one, 20);
        sViewsWithIds.put(R.id.atv_agreement_tips_step_one, 21);
        sViewsWithIds.put(R.id.stv_next_step_one, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 id slots plus the root. A new entry in the table needs this count raised,
        // or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order, so slot 18 comes
        // first. The 0 means no observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers already set every dirty bit; this call narrows them to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each invalidateAll
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
