/*
 * Attaches the step-three layout's 25 identified views, plus its root, to the typed fields of
 * ActivityStepThreeBinding and runs a rebind cycle with nothing to evaluate. mapBindings walks the
 * root with the static id table and returns a 26-slot array. The private constructor casts each
 * slot to the type the parent expects and keeps slot 0 as the root layout. State is a single
 * dirty-flag long: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether
 * it is non-zero, and executeBindings zeroes it, each under the instance lock.
 */
package com.sj.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public class ActivityStepThreeBindingImpl extends ActivityStepThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so slots run 1 to
        // 25. For example, R.id.stv_next_step_one, listed last, lands in slot 25 and reaches the
        // stvNextStepOne field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container_title_step_three, 1);
        sViewsWithIds.put(R.id.aiv_back_step_three, 2);
        sViewsWithIds.put(R.id.aiv_one_step_three, 3);
        sViewsWithIds.put(R.id.v_line_first_step_three, 4);
        sViewsWithIds.put(R.id.aiv_two_step_three, 5);
        sViewsWithIds.put(R.id.v_line_second_step_three, 6);
        sViewsWithIds.put(R.id.stv_three_step_three, 7);
        sViewsWithIds.put(R.id.atv_contact_one_step_three, 8);
        sViewsWithIds.put(R.id.atv_relationship_one_str_step_three, 9);
        sViewsWithIds.put(R.id.atv_relationship_one_step_three, 10);
        sViewsWithIds.put(R.id.atv_contact_name_one_str_step_three, 11);
        sViewsWithIds.put(R.id.aet_contact_name_one_step_three, 12);
        sViewsWithIds.put(R.id.atv_contact_phone_one_str_step_three, 13);
        sViewsWithIds.put(R.id.aet_contact_phone_one_step_three, 14);
        sViewsWithIds.put(R.id.atv_contact_two_step_three, 15);
        sViewsWithIds.put(R.id.atv_relationship_two_str_step_three, 16);
        sViewsWithIds.put(R.id.atv_relationship_two_step_three, 17);
        sViewsWithIds.put(R.id.atv_contact_name_two_str_step_three, 18);
        sViewsWithIds.put(R.id.aet_contact_name_two_step_three, 19);
        sViewsWithIds.put(R.id.atv_contact_phone_two_str_step_three, 20);
        sViewsWithIds.put(R.id.aet_contact_phone_two_step_three, 21);
        sViewsWithIds.put(R.id.cl_bottom_container_step_three, 22);
        sViewsWithIds.put(R.id.cb_step_three, 23);
        sViewsWithIds.put(R.id.atv_agreement_tips_step_three, 24);
        sViewsWithIds.put(R.id.stv_next_step_one, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStepThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed here must be one more than the highest slot in the table, or that slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStepThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's name-ordered parameters, so slot 12
        // (R.id.aet_contact_name_one_step_three) comes first, and slot 22 precedes slot 1 among
        // the ConstraintLayouts. Changing a slot number here binds a field to a different view or
        // fails the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializers have set all dirty bits, leaving just 0x1 and queueing
        // the first executeBindings.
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
        // Locked so this read pairs with the writes in invalidateAll and executeBindings.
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
        // The 0 local field count passed to the parent means no observables are registered, so no
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
