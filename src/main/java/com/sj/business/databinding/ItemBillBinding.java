/*
 * Declares typed fields for item_bill's four text views and static factories that inflate or bind
 * that layout. Each factory passes R.layout.item_bill to inflateInternal or bind, which build the
 * concrete subclass and hand its mapped views to the protected constructor.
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

import com.sj.business.R;

/**
 * Base binding for item_bill. It holds the views with an id; the layout binds no variables.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvDateItemBill;

  @NonNull
  public final AppCompatTextView atvMoneyItemBill;

  @NonNull
  public final AppCompatTextView atvStatusItemBill;

  @NonNull
  public final AppCompatTextView atvTimesItemBill;

  /**
   * The views arrive in this parameter order, not in the order of their slots in the layout. The
   * subclass passes 0 for _localFieldCount, as it observes nothing.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvDateItemBill,
      AppCompatTextView atvMoneyItemBill,
      AppCompatTextView atvStatusItemBill,
      AppCompatTextView atvTimesItemBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDateItemBill = atvDateItemBill;
    this.atvMoneyItemBill = atvMoneyItemBill;
    this.atvStatusItemBill = atvStatusItemBill;
    this.atvTimesItemBill = atvTimesItemBill;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout params until it is attached.
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view) {
    // The view must be the root of an item_bill layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
