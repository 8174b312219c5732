/*
 * Declares typed fields for fragment_bill's views and the billViewModel variable, plus static
 * factories that inflate or bind that layout. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_bill, and those build the concrete subclass. That subclass maps the views and
 * passes them to the protected constructor, which only stores them. Writing the view model is left
 * to the subclass's setBillViewModel, while getBillViewModel simply returns the stored field.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.BillViewModel;

/**
 * Base binding for fragment_bill: its id views and the billViewModel variable.
 */
public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvMoneyFragmentBill;

  @NonNull
  public final AppCompatTextView atvMoneyTipsFragmentBill;

  @NonNull
  public final AppCompatTextView atvMoreProductBill;

  @NonNull
  public final AppCompatTextView atvNoRecordBill;

  @NonNull
  public final AppCompatTextView atvRecommendProductBill;

  @NonNull
  public final AppCompatTextView atvRecommendStrTipsFragmentBill;

  @NonNull
  public final Group groupNoRecordBill;

  @NonNull
  public final Group groupTodayRecommendProductBill;

  @NonNull
  public final MaterialHeader mhFragmentBill;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvProductBill;

  @NonNull
  public final SmartRefreshLayout srlBill;

  @NonNull
  public final ShapeTextView stvGoBorrowFragment;

  /**
   * Null until setBillViewModel is called. The subclass reads it when binding and when a refresh
   * gesture arrives, and skips the view model while it is null.
   */
  @Bindable
  protected BillViewModel mBillViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks. Views come in this parameter
   * order, not in the layout's slot order.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvMoneyFragmentBill,
      AppCompatTextView atvMoneyTipsFragmentBill,
      AppCompatTextView atvMoreProductBill,
      AppCompatTextView atvNoRecordBill,
      AppCompatTextView atvRecommendProductBill,
      AppCompatTextView atvRecommendStrTipsFragmentBill,
      Group groupNoRecordBill,
      Group groupTodayRecommendProductBill,
      MaterialHeader mhFragmentBill,
      RecyclerView rvBill,
      RecyclerView rvProductBill,
      SmartRefreshLayout srlBill,
      ShapeTextView stvGoBorrowFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvMoneyFragmentBill = atvMoneyFragmentBill;
    this.atvMoneyTipsFragmentBill = atvMoneyTipsFragmentBill;
    this.atvMoreProductBill = atvMoreProductBill;
    this.atvNoRecordBill = atvNoRecordBill;
    this.atvRecommendProductBill = atvRecommendProductBill;
    this.atvRecommendStrTipsFragmentBill = atvRecommendStrTipsFragmentBill;
    this.groupNoRecordBill = groupNoRecordBill;
    this.groupTodayRecommendProductBill = groupTodayRecommendProductBill;
    this.mhFragmentBill = mhFragmentBill;
    this.rvBill = rvBill;
    this.rvProductBill = rvProductBill;
    this.srlBill = srlBill;
    this.stvGoBorrowFragment = stvGoBorrowFragment;
  }

  /**
   * Each call replaces the stored view model and schedules a rebind in the subclass, and null is
   * accepted.
   */
  public abstract void setBillViewModel(@Nullable BillViewModel billViewModel);

  @Nullable
  public BillViewModel getBillViewModel() {
    return mBillViewModel;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent installed, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  public static FragmentBillBinding bind(@NonNull View view) {
    // Same as the deprecated overload but with the default component; the view must already have
    // been inflated from fragment_bill.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
