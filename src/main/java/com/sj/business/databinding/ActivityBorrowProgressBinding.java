/*
 * Declares the binding for the activity_borrow_progress layout. It holds final references to five
 * views of that layout, a bindable BorrowProgressViewModel slot, and static inflate and bind entry
 * points. Callers get an instance through inflate or bind, then pass a view model to
 * setBorrowProgressViewModel, which ActivityBorrowProgressBindingImpl implements. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.BorrowProgressViewModel;

public abstract class ActivityBorrowProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackBorrowProgress;

  @NonNull
  public final ConstraintLayout clContainerTitleBorrowProgress;

  @NonNull
  public final MaterialHeader mhBorrowProgress;

  @NonNull
  public final RecyclerView rvBorrowProgress;

  @NonNull
  public final SmartRefreshLayout srlBorrowProgress;

  /**
   * Holds the last view model given to the setter; it stays null until one is set, and
   * getBorrowProgressViewModel returns it as it is.
   */
  @Bindable
  protected BorrowProgressViewModel mBorrowProgressViewModel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected ActivityBorrowProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackBorrowProgress, ConstraintLayout clContainerTitleBorrowProgress,
      MaterialHeader mhBorrowProgress, RecyclerView rvBorrowProgress,
      SmartRefreshLayout srlBorrowProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackBorrowProgress = aivBackBorrowProgress;
    this.clContainerTitleBorrowProgress = clContainerTitleBorrowProgress;
    this.mhBorrowProgress = mhBorrowProgress;
    this.rvBorrowProgress = rvBorrowProgress;
    this.srlBorrowProgress = srlBorrowProgress;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setBorrowProgressViewModel(
      @Nullable BorrowProgressViewModel borrowProgressViewModel);

  @Nullable
  public BorrowProgressViewModel getBorrowProgressViewModel() {
    return mBorrowProgressViewModel;
  }

  @NonNull
  public static ActivityBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so this overload behaves like the
    // deprecated one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowProgressBinding>inflateInternal(inflater, R.layout.activity_borrow_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // or set it as content.
    return ViewDataBinding.<ActivityBorrowProgressBinding>inflateInternal(inflater, R.layout.activity_borrow_progress, null, false, component);
  }

  @NonNull
  public static ActivityBorrowProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated; the cast assumes that view came from
    // activity_borrow_progress.
    return (ActivityBorrowProgressBinding)bind(component, view, R.layout.activity_borrow_progress);
  }
}
