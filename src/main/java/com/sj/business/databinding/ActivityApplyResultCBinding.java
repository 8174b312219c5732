/*
 * Typed view holder for the activity_apply_result_c layout, keeping references to its header and
 * content views. It declares no data-binding variable, so it serves purely as a view lookup. The
 * static factories either inflate that layout or attach to an already inflated view. Each passes
 * the same layout id to ViewDataBinding so that the matching concrete subclass is returned, and
 * the non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityApplyResultCBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackApplyResultC;

  @NonNull
  public final ConstraintLayout clContainerTitleApplyResultC;

  @NonNull
  public final ImageView ivQrCodeApplyResultC;

  @NonNull
  public final ShapeLinearLayout llTipsContainerApplyResult;

  @NonNull
  public final ShapeTextView stvCopyApplyResultC;

  @NonNull
  public final ShapeTextView stvSaveApplyResultC;

  protected ActivityApplyResultCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackApplyResultC, ConstraintLayout clContainerTitleApplyResultC,
      ImageView ivQrCodeApplyResultC, ShapeLinearLayout llTipsContainerApplyResult,
      ShapeTextView stvCopyApplyResultC, ShapeTextView stvSaveApplyResultC) {
    // The subclass passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackApplyResultC = aivBackApplyResultC;
    this.clContainerTitleApplyResultC = clContainerTitleApplyResultC;
    this.ivQrCodeApplyResultC = ivQrCodeApplyResultC;
    this.llTipsContainerApplyResult = llTipsContainerApplyResult;
    this.stvCopyApplyResultC = stvCopyApplyResultC;
    this.stvSaveApplyResultC = stvSaveApplyResultC;
  }

  /**
   * Delegates to the four-argument overload with the default component; with attachToRoot false,
   * root only lends layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityApplyResultCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyResultCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyResultCBinding>inflateInternal(inflater, R.layout.activity_apply_result_c, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityApplyResultCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyResultCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyResultCBinding>inflateInternal(inflater, R.layout.activity_apply_result_c, null, false, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static ActivityApplyResultCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyResultCBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyResultCBinding)bind(component, view, R.layout.activity_apply_result_c);
  }
}
