/*
 * Declares typed handles for the views of the activity_mine_agreement layout, plus the static
 * entry points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass the app-wide default taken
 * from DataBindingUtil. A concrete subclass finds the views and supplies them through the
 * protected constructor, so the public fields are set once and never change.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.sj.business.R;

public abstract class ActivityMineAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackMineAgreement;

  @NonNull
  public final ConstraintLayout clContainerTitleMineAgreement;

  @NonNull
  public final ShapeRecyclerView rvMineAgreement;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityMineAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackMineAgreement, ConstraintLayout clContainerTitleMineAgreement,
      ShapeRecyclerView rvMineAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackMineAgreement = aivBackMineAgreement;
    this.clContainerTitleMineAgreement = clContainerTitleMineAgreement;
    this.rvMineAgreement = rvMineAgreement;
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMineAgreementBinding>inflateInternal(inflater, R.layout.activity_mine_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityMineAgreementBinding>inflateInternal(inflater, R.layout.activity_mine_agreement, null, false, component);
  }

  public static ActivityMineAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_mine_agreement for this cast to
    // match.
    return (ActivityMineAgreementBinding)bind(component, view, R.layout.activity_mine_agreement);
  }
}
