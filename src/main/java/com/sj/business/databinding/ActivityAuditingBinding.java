/*
 * Binding for the activity_auditing layout that exposes only its back-button view and declares no
 * data-binding variables. Its static inflate and bind factories pass activity_auditing's layout id
 * to ViewDataBinding, and the non-deprecated overloads fill in DataBindingUtil's default
 * component.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

public abstract class ActivityAuditingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackAuditing;

  /**
   * _localFieldCount is forwarded untouched to ViewDataBinding, which sizes its observer slots
   * from it.
   */
  protected ActivityAuditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackAuditing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackAuditing = aivBackAuditing;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivityAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditingBinding>inflateInternal(inflater, R.layout.activity_auditing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditingBinding>inflateInternal(inflater, R.layout.activity_auditing, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_auditing view rather than inflating a new one.
   */
  public static ActivityAuditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuditingBinding)bind(component, view, R.layout.activity_auditing);
  }
}
