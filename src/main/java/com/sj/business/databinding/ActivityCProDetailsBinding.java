/*
 * Holds typed references to the seven id views of activity_c_pro_details and offers two ways to
 * get an instance. The inflate overloads inflate the layout resource, and the bind overloads
 * attach to an already inflated view; both go through ViewDataBinding with a binding component,
 * which is DataBindingUtil's default one unless the caller gives one. The concrete subclass fills
 * the final fields by calling the protected constructor once, so the fields never change after
 * construction.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for activity_c_pro_details. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityCProDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackCProDetails;

  @NonNull
  public final AppCompatTextView atvAgreementCProDetails;

  @NonNull
  public final CheckBox cbAgreementCProDetails;

  @NonNull
  public final ConstraintLayout clContainerTitleCProDetails;

  @NonNull
  public final ShapeTextView stvConfirmCProDetails;

  @NonNull
  public final TextView tvMoneyCProDetails;

  @NonNull
  public final TextView tvServiceFromCProDetails;

  /**
   * Parameters come in field-name order, not layout order. A subclass must pass each view in the
   * matching position: tvMoneyCProDetails and tvServiceFromCProDetails are both TextView, so
   * swapping them still compiles and leaves each field pointing at the wrong view.
   */
  protected ActivityCProDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackCProDetails,
      AppCompatTextView atvAgreementCProDetails,
      CheckBox cbAgreementCProDetails,
      ConstraintLayout clContainerTitleCProDetails,
      ShapeTextView stvConfirmCProDetails,
      TextView tvMoneyCProDetails,
      TextView tvServiceFromCProDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackCProDetails = aivBackCProDetails;
    this.atvAgreementCProDetails = atvAgreementCProDetails;
    this.cbAgreementCProDetails = cbAgreementCProDetails;
    this.clContainerTitleCProDetails = clContainerTitleCProDetails;
    this.stvConfirmCProDetails = stvConfirmCProDetails;
    this.tvMoneyCProDetails = tvMoneyCProDetails;
    this.tvServiceFromCProDetails = tvServiceFromCProDetails;
  }

  @NonNull
  public static ActivityCProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root; with true,
    // the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCProDetailsBinding>inflateInternal(inflater, R.layout.activity_c_pro_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root view are not applied by
    // this call; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCProDetailsBinding>inflateInternal(inflater, R.layout.activity_c_pro_details, null, false, component);
  }

  public static ActivityCProDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCProDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_c_pro_details tree; the cast relies on
    // that layout id mapping to this class's implementation.
    return (ActivityCProDetailsBinding)bind(component, view, R.layout.activity_c_pro_details);
  }
}
