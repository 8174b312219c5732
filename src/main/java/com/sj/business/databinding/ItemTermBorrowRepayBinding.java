/*
 * Exposes the eight id-bearing views of item_term_borrow_repay as public fields: six text views, a
 * ShapeConstraintLayout and a ShapeTextView. It also offers typed inflate and bind helpers. The
 * protected constructor assigns each view it receives to the field in the same parameter position,
 * and that order is alphabetical by field name. A subclass must pass the views in exactly that
 * order, because six of them share the type AppCompatTextView and a swap would still compile.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and every path
 * names R.layout.item_term_borrow_repay in the call to ViewDataBinding.inflateInternal.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for item_term_borrow_repay. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ItemTermBorrowRepayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvDateItemTermBorrowRepay;

  @NonNull
  public final AppCompatTextView atvInterestItemTermBorrowRepay;

  @NonNull
  public final AppCompatTextView atvMoneyItemTermBorrowRepay;

  @NonNull
  public final AppCompatTextView atvRepaySuccessItemTermBorrowRepay;

  @NonNull
  public final AppCompatTextView atvTermItemTermBorrowRepay;

  @NonNull
  public final AppCompatTextView atvTotalItemTermBorrowRepay;

  /**
   * The only container among the fields; the others are single text views.
   */
  @NonNull
  public final ShapeConstraintLayout sclDoNotTimeTermBorrowRepay;

  /**
   * This is a ShapeTextView, so it cannot be passed in any of the AppCompatTextView parameter
   * positions.
   */
  @NonNull
  public final ShapeTextView stvGoRepayItemTermBorrowRepay;

  protected ItemTermBorrowRepayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvDateItemTermBorrowRepay,
      AppCompatTextView atvInterestItemTermBorrowRepay,
      AppCompatTextView atvMoneyItemTermBorrowRepay,
      AppCompatTextView atvRepaySuccessItemTermBorrowRepay,
      AppCompatTextView atvTermItemTermBorrowRepay,
      AppCompatTextView atvTotalItemTermBorrowRepay,
      ShapeConstraintLayout sclDoNotTimeTermBorrowRepay,
      ShapeTextView stvGoRepayItemTermBorrowRepay) {
    // The views are stored after super returns, with no null checks. The @NonNull markers hold
    // only if the caller passes views found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvDateItemTermBorrowRepay = atvDateItemTermBorrowRepay;
    this.atvInterestItemTermBorrowRepay = atvInterestItemTermBorrowRepay;
    this.atvMoneyItemTermBorrowRepay = atvMoneyItemTermBorrowRepay;
    this.atvRepaySuccessItemTermBorrowRepay = atvRepaySuccessItemTermBorrowRepay;
    this.atvTermItemTermBorrowRepay = atvTermItemTermBorrowRepay;
    this.atvTotalItemTermBorrowRepay = atvTotalItemTermBorrowRepay;
    this.sclDoNotTimeTermBorrowRepay = sclDoNotTimeTermBorrowRepay;
    this.stvGoRepayItemTermBorrowRepay = stvGoRepayItemTermBorrowRepay;
  }

  @NonNull
  public static ItemTermBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTermBorrowRepayBinding>inflateInternal(inflater, R.layout.item_term_borrow_repay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermBorrowRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermBorrowRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTermBorrowRepayBinding>inflateInternal(inflater, R.layout.item_term_borrow_repay, null, false, component);
  }

  public static ItemTermBorrowRepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermBorrowRepayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_term_borrow_repay.
    return (ItemTermBorrowRepayBinding)bind(component, view, R.layout.item_term_borrow_repay);
  }
}
