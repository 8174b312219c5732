/*
 * Exposes the borrow-result screen's title container, six text views and two ShapeTextView buttons
 * as final fields, plus static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_borrow_result, and bind finds the binding
 * for a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass fills the fields from the inflated
 * views through the protected constructor.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for activity_borrow_result. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityBorrowResultBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView atvCompleteBorrowResult;

  @NonNull
  public final AppCompatTextView atvMoneyBorrowResult;

  @NonNull
  public final AppCompatTextView atvMoneyNumBorrowResult;

  @NonNull
  public final AppCompatTextView atvRateBorrowResult;

  @NonNull
  public final AppCompatTextView atvReceiveAccountBorrowResult;

  @NonNull
  public final AppCompatTextView atvTimesBorrowResult;

  @NonNull
  public final ConstraintLayout clContainerTitleBorrowResult;

  @NonNull
  public final ShapeTextView stvHomeBorrowResult;

  @NonNull
  public final ShapeTextView stvRecordBorrowResult;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps its bindings
   * array onto these positions, so atvTimesBorrowResult is sixth here though its id sits at index
   * 5 there, and both sides must change together.
   */
  protected ActivityBorrowResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvCompleteBorrowResult,
      AppCompatTextView atvMoneyBorrowResult,
      AppCompatTextView atvMoneyNumBorrowResult,
      AppCompatTextView atvRateBorrowResult,
      AppCompatTextView atvReceiveAccountBorrowResult,
      AppCompatTextView atvTimesBorrowResult,
      ConstraintLayout clContainerTitleBorrowResult,
      ShapeTextView stvHomeBorrowResult,
      ShapeTextView stvRecordBorrowResult) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvCompleteBorrowResult = atvCompleteBorrowResult;
    this.atvMoneyBorrowResult = atvMoneyBorrowResult;
    this.atvMoneyNumBorrowResult = atvMoneyNumBorrowResult;
    this.atvRateBorrowResult = atvRateBorrowResult;
    this.atvReceiveAccountBorrowResult = atvReceiveAccountBorrowResult;
    this.atvTimesBorrowResult = atvTimesBorrowResult;
    this.clContainerTitleBorrowResult = clContainerTitleBorrowResult;
    this.stvHomeBorrowResult = stvHomeBorrowResult;
    this.stvRecordBorrowResult = stvRecordBorrowResult;
  }

  @NonNull
  public static ActivityBorrowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBorrowResultBinding>inflateInternal(inflater, R.layout.activity_borrow_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityBorrowResultBinding>inflateInternal(inflater, R.layout.activity_borrow_result, null, false, component);
  }

  public static ActivityBorrowResultBinding bind(@NonNull View view) {
    // For a view already inflated from activity_borrow_result; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup for this layout id returning an
    // ActivityBorrowResultBinding.
    return (ActivityBorrowResultBinding)bind(component, view, R.layout.activity_borrow_result);
  }
}
