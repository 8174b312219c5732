/*
 * Holds the eight views with an id in activity_setting as public final fields, so screen code can
 * attach listeners and set text without lookups by id. A subclass inflates the layout and passes
 * the views to the protected constructor in its fixed parameter order. The static methods route
 * every inflate and bind to ViewDataBinding with R.layout.activity_setting, using
 * DataBindingUtil's default component unless one is given.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for activity_setting. It holds the views with an id; the layout binds no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackSetting;

  @NonNull
  public final AppCompatTextView atvCacheSetting;

  @NonNull
  public final AppCompatTextView atvClearCacheSetting;

  @NonNull
  public final AppCompatTextView atvVersionSetting;

  @NonNull
  public final ConstraintLayout clContainerTitleSetting;

  @NonNull
  public final ConstraintLayout clLogOffSetting;

  @NonNull
  public final ConstraintLayout clLoginOutSetting;

  @NonNull
  public final ConstraintLayout clMineAgreementSetting;

  /**
   * Parameters are matched by position, so a subclass must pass each view in this exact order.
   * Swapping two views of the same type, such as clLogOffSetting and clLoginOutSetting, compiles
   * but wires the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackSetting,
      AppCompatTextView atvCacheSetting,
      AppCompatTextView atvClearCacheSetting,
      AppCompatTextView atvVersionSetting,
      ConstraintLayout clContainerTitleSetting,
      ConstraintLayout clLogOffSetting,
      ConstraintLayout clLoginOutSetting,
      ConstraintLayout clMineAgreementSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackSetting = aivBackSetting;
    this.atvCacheSetting = atvCacheSetting;
    this.atvClearCacheSetting = atvClearCacheSetting;
    this.atvVersionSetting = atvVersionSetting;
    this.clContainerTitleSetting = clContainerTitleSetting;
    this.clLogOffSetting = clLogOffSetting;
    this.clLoginOutSetting = clLoginOutSetting;
    this.clMineAgreementSetting = clMineAgreementSetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view tree; with attachToRoot true, the tree is also added to
    // root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is inflated without a parent and returned detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
