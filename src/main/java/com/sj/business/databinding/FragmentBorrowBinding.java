/*
 * Holds typed references to the views of the fragment_borrow layout, together with the
 * BorrowViewModel that its expressions read. An instance comes from one of the static inflate or
 * bind factories. Each factory ends in ViewDataBinding with this layout id and casts the result.
 * The caller then supplies a view model through setBorrowViewModel, which a subclass implements.
 * The view fields are final and set once by the constructor, so they point at the same views for
 * the life of the binding.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.BorrowViewModel;

public abstract class FragmentBorrowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader mhFragmentBorrow;

  @NonNull
  public final RadioButton rbApplyFragmentBorrow;

  @NonNull
  public final RadioButton rbRateFragmentBorrow;

  @NonNull
  public final RadioGroup rgFragmentBorrow;

  @NonNull
  public final RecyclerView rvFragmentBorrow;

  @NonNull
  public final SmartRefreshLayout srlFragmentBorrow;

  @NonNull
  public final AppCompatTextView tvTitleFragmentBorrow;

  @Bindable
  protected BorrowViewModel mBorrowViewModel;

  /**
   * The subclass passes views it has already found in the inflated tree. Arguments of the same
   * type, such as the two RadioButtons, must stay in this order, because a swap still compiles but
   * binds the wrong view to the field.
   */
  protected FragmentBorrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader mhFragmentBorrow, RadioButton rbApplyFragmentBorrow,
      RadioButton rbRateFragmentBorrow, RadioGroup rgFragmentBorrow, RecyclerView rvFragmentBorrow,
      SmartRefreshLayout srlFragmentBorrow, AppCompatTextView tvTitleFragmentBorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mhFragmentBorrow = mhFragmentBorrow;
    this.rbApplyFragmentBorrow = rbApplyFragmentBorrow;
    this.rbRateFragmentBorrow = rbRateFragmentBorrow;
    this.rgFragmentBorrow = rgFragmentBorrow;
    this.rvFragmentBorrow = rvFragmentBorrow;
    this.srlFragmentBorrow = srlFragmentBorrow;
    this.tvTitleFragmentBorrow = tvTitleFragmentBorrow;
  }

  public abstract void setBorrowViewModel(@Nullable BorrowViewModel borrowViewModel);

  @Nullable
  public BorrowViewModel getBorrowViewModel() {
    return mBorrowViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only lends its layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBorrowBinding>inflateInternal(inflater, R.layout.fragment_borrow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBorrowBinding>inflateInternal(inflater, R.layout.fragment_borrow, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_borrow, using the default component.
   */
  public static FragmentBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBorrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBorrowBinding)bind(component, view, R.layout.fragment_borrow);
  }
}
