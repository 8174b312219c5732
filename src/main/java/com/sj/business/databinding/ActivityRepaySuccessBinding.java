/*
 * Exposes the title container of activity_repay_success as a final field, set once by the
 * protected constructor. The static inflate and bind overloads all reach ViewDataBinding helpers
 * with R.layout.activity_repay_success. Those without a component argument substitute
 * DataBindingUtil's default component, and every result is typed as this base class.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for activity_repay_success. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityRepaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerTitleRepaySuccess;

  protected ActivityRepaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainerTitleRepaySuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerTitleRepaySuccess = clContainerTitleRepaySuccess;
  }

  @NonNull
  public static ActivityRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityRepaySuccessBinding>inflateInternal(inflater, R.layout.activity_repay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root, for example as an activity's
    // content view.
    return ViewDataBinding.<ActivityRepaySuccessBinding>inflateInternal(inflater, R.layout.activity_repay_success, null, false, component);
  }

  public static ActivityRepaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_repay_success.
    return (ActivityRepaySuccessBinding)bind(component, view, R.layout.activity_repay_success);
  }
}
