/*
 * Locates the bind-card layout's views and hands them to ActivityBindCardBinding. The static id
 * table gives each of sixteen view ids a slot from 1 to 16, mapBindings fills a seventeen-slot
 * array by walking the root, and slot 0 holds the root LinearLayoutCompat. The layout has no
 * variables or observed fields, so the only state is a dirty-bit long. invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.sj.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public class ActivityBindCardBindingImpl extends ActivityBindCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container_title_bind_card, 1);
        sViewsWithIds.put(R.id.aiv_back_bind_card, 2);
        sViewsWithIds.put(R.id.atv_bank_num_bind_card, 3);
        sViewsWithIds.put(R.id.aet_bank_num_bind_card, 4);
        sViewsWithIds.put(R.id.atv_bank_type_str_bind_card, 5);
        sViewsWithIds.put(R.id.atv_bank_type_bind_card, 6);
        sViewsWithIds.put(R.id.atv_bind_card_tips_bind_card, 7);
        sViewsWithIds.put(R.id.atv_phone_str_bind_card, 8);
        sViewsWithIds.put(R.id.aet_phone_num_bind_card, 9);
        sViewsWithIds.put(R.id.atv_code_bind_card, 10);
        sViewsWithIds.put(R.id.atv_get_code_bind_card, 11);
        sViewsWithIds.put(R.id.aet_code_bind_card, 12);
        sViewsWithIds.put(R.id.cb_agreement_bind_card, 13);
        sViewsWithIds.put(R.id.atv_agreement_tips_bind_card, 14);
        sViewsWithIds.put(R.id.group_agreement_bind_card, 15);
        sViewsWithIds.put(R.id.stv_submit_bind_card, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 17 is one more than the highest slot, 16, so every index read in the
        // next constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is
        // bindings[4], which the table filled from aet_bank_num_bind_card, and the fourteenth is
        // bindings[1], the title ConstraintLayout. The 0 local field count means no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is set, so the rebind it requests sees a fully built
        // binding; hasPendingBindings returns true from here until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change here; no value is written into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
