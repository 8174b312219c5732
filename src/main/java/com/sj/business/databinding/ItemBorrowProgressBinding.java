/*
 * Declares typed fields for the five text views of item_borrow_progress and static factories that
 * inflate or bind that layout. Every factory passes R.layout.item_borrow_progress to
 * inflateInternal or bind, which build the concrete subclass. The subclass maps the views, and the
 * protected constructor only stores them.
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
 * Base binding for item_borrow_progress. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ItemBorrowProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvMoneyItemBorrowProgress;

  @NonNull
  public final AppCompatTextView atvRateItemBorrowProgress;

  @NonNull
  public final AppCompatTextView atvStatusBorrowProgress;

  @NonNull
  public final AppCompatTextView atvTermItemBorrowProgress;

  @NonNull
  public final AppCompatTextView atvTimeBorrowProgress;

  /**
   * The five views come in this parameter order, not in slot order, so a subclass must cast each
   * slot to the matching parameter.
   */
  protected ItemBorrowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvMoneyItemBorrowProgress,
      AppCompatTextView atvRateItemBorrowProgress,
      AppCompatTextView atvStatusBorrowProgress,
      AppCompatTextView atvTermItemBorrowProgress,
      AppCompatTextView atvTimeBorrowProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvMoneyItemBorrowProgress = atvMoneyItemBorrowProgress;
    this.atvRateItemBorrowProgress = atvRateItemBorrowProgress;
    this.atvStatusBorrowProgress = atvStatusBorrowProgress;
    this.atvTermItemBorrowProgress = atvTermItemBorrowProgress;
    this.atvTimeBorrowProgress = atvTimeBorrowProgress;
  }

  @NonNull
  public static ItemBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ItemBorrowProgressBinding>inflateInternal(inflater, R.layout.item_borrow_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBorrowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ItemBorrowProgressBinding>inflateInternal(inflater, R.layout.item_borrow_progress, null, false, component);
  }

  public static ItemBorrowProgressBinding bind(@NonNull View view) {
    // Expects the root view of an item_borrow_progress layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBorrowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated overloads take the component as Object, and the others delegate here with the
    // default component.
    return (ItemBorrowProgressBinding)bind(component, view, R.layout.item_borrow_progress);
  }
}
