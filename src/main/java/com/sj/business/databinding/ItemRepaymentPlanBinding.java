/*
 * Exposes the five id-bearing views of item_repayment_plan, four text views and a ShapeView, and
 * offers typed inflate and bind helpers. The protected constructor only stores the views it is
 * handed, and ItemRepaymentPlanBindingImpl decides which mapped slot goes to which field.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(). Every inflate
 * path names R.layout.item_repayment_plan once, in the call to ViewDataBinding.inflateInternal.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeView;
import com.sj.business.R;

/**
 * Base binding for item_repayment_plan. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ItemRepaymentPlanBinding extends ViewDataBinding {
  /**
   * Taken from slot 4 of the Impl's array. The first constructor argument is not slot 1, because
   * the arguments are in alphabetical order.
   */
  @NonNull
  public final AppCompatTextView atvMoneyItemRepaymentPlan;

  @NonNull
  public final AppCompatTextView atvMoneyTipsItemRepaymentPlan;

  @NonNull
  public final AppCompatTextView atvNumberItemRepaymentPlan;

  @NonNull
  public final AppCompatTextView atvTimeItemRepaymentPlan;

  /**
   * The only view that is not a text view, taken from slot 2.
   */
  @NonNull
  public final ShapeView svVerticalLineItemRepaymentPlan;

  protected ItemRepaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvMoneyItemRepaymentPlan,
      AppCompatTextView atvMoneyTipsItemRepaymentPlan,
      AppCompatTextView atvNumberItemRepaymentPlan,
      AppCompatTextView atvTimeItemRepaymentPlan,
      ShapeView svVerticalLineItemRepaymentPlan) {
    // The local field count from the Impl is 0, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvMoneyItemRepaymentPlan = atvMoneyItemRepaymentPlan;
    this.atvMoneyTipsItemRepaymentPlan = atvMoneyTipsItemRepaymentPlan;
    this.atvNumberItemRepaymentPlan = atvNumberItemRepaymentPlan;
    this.atvTimeItemRepaymentPlan = atvTimeItemRepaymentPlan;
    this.svVerticalLineItemRepaymentPlan = svVerticalLineItemRepaymentPlan;
  }

  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepaymentPlanBinding>inflateInternal(inflater, R.layout.item_repayment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepaymentPlanBinding>inflateInternal(inflater, R.layout.item_repayment_plan, null, false, component);
  }

  public static ItemRepaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_repayment_plan.
    return (ItemRepaymentPlanBinding)bind(component, view, R.layout.item_repayment_plan);
  }
}
