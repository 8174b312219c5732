/*
 * Declares the binding for the activity_borrow_repay_details layout as twenty-three final view
 * references plus static inflate and bind entry points. It defines no bindable variables, so
 * callers only read these views and fill them from their own code. The constructor receives views
 * already found in the inflated hierarchy and stores each one. The inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sj.business.R;

public abstract class ActivityBorrowRepayDetailsBinding extends ViewDataBinding {
  /**
   * Image views of the layout, marked non-null and assigned exactly once by the constructor.
   */
  @NonNull
  public final AppCompatImageView aivBackBorrowRepayDetails;

  @NonNull
  public final AppCompatImageView aivExpandBorrowRepayDetails;

  @NonNull
  public final AppCompatImageView aivStatusBorrowRepayDetails;

  @NonNull
  public final AppCompatImageView aivStatusSmallBorrowRepayDetails;

  /**
   * Text views, final and so never reassigned; this binding sets no text on them itself, which
   * leaves that to the owning code.
   */
  @NonNull
  public final AppCompatTextView atvAccountBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvAccountStrBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvBorrowMoneyStrBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvBorrowTermStrBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvBottomTitleBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvLookDetailBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvMoneyBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvMoneyNumBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvMoneyTipsBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvRateBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvRateStrBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvRepayTypeStrBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvRvTitleBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvTermBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvTitleBorrowRepayDetails;

  @NonNull
  public final AppCompatTextView atvTypeBorrowRepayDetails;

  /**
   * Container and list views; the RecyclerView receives no adapter here, so the owning screen has
   * to set one.
   */
  @NonNull
  public final ConstraintLayout clContainerTitleBorrowRepayDetails;

  @NonNull
  public final RecyclerView rvBorrowRepayDetails;

  @NonNull
  public final ShapeConstraintLayout sclRvContainerBorrowRepayDetails;

  /**
   * Many parameters share the AppCompatTextView type, so a swapped argument still compiles and
   * silently stores the wrong view; the subclass's cast order must follow this list exactly.
   */
  protected ActivityBorrowRepayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivBackBorrowRepayDetails,
      AppCompatImageView aivExpandBorrowRepayDetails,
      AppCompatImageView aivStatusBorrowRepayDetails,
      AppCompatImageView aivStatusSmallBorrowRepayDetails,
      AppCompatTextView atvAccountBorrowRepayDetails,
      AppCompatTextView atvAccountStrBorrowRepayDetails,
      AppCompatTextView atvBorrowMoneyStrBorrowRepayDetails,
      AppCompatTextView atvBorrowTermStrBorrowRepayDetails,
      AppCompatTextView atvBottomTitleBorrowRepayDetails,
      AppCompatTextView atvLookDetailBorrowRepayDetails,
      AppCompatTextView atvMoneyBorrowRepayDetails,
      AppCompatTextView atvMoneyNumBorrowRepayDetails,
      AppCompatTextView atvMoneyTipsBorrowRepayDetails,
      AppCompatTextView atvRateBorrowRepayDetails, AppCompatTextView atvRateStrBorrowRepayDetails,
      AppCompatTextView atvRepayTypeStrBorrowRepayDetails,
      AppCompatTextView atvRvTitleBorrowRepayDetails, AppCompatTextView atvTermBorrowRepayDetails,
      AppCompatTextView atvTitleBorrowRepayDetails, AppCompatTextView atvTypeBorrowRepayDetails,
      ConstraintLayout clContainerTitleBorrowRepayDetails,
      RecyclerView rvBorrowRepayDetails,
      ShapeConstraintLayout sclRvContainerBorrowRepayDetails) {
    // The subclass passes 0 for _localFieldCount, as this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackBorrowRepayDetails = aivBackBorrowRepayDetails;
    this.aivExpandBorrowRepayDetails = aivExpandBorrowRepayDetails;
    this.aivStatusBorrowRepayDetails = aivStatusBorrowRepayDetails;
    this.aivStatusSmallBorrowRepayDetails = aivStatusSmallBorrowRepayDetails;
    this.atvAccountBorrowRepayDetails = atvAccountBorrowRepayDetails;
    this.atvAccountStrBorrowRepayDetails = atvAccountStrBorrowRepayDetails;
    this.atvBorrowMoneyStrBorrowRepayDetails = atvBorrowMoneyStrBorrowRepayDetails;
    this.atvBorrowTermStrBorrowRepayDetails = atvBorrowTermStrBorrowRepayDetails;
    this.atvBottomTitleBorrowRepayDetails = atvBottomTitleBorrowRepayDetails;
    this.atvLookDetailBorrowRepayDetails = atvLookDetailBorrowRepayDetails;
    this.atvMoneyBorrowRepayDetails = atvMoneyBorrowRepayDetails;
    this.atvMoneyNumBorrowRepayDetails = atvMoneyNumBorrowRepayDetails;
    this.atvMoneyTipsBorrowRepayDetails = atvMoneyTipsBorrowRepayDetails;
    this.atvRateBorrowRepayDetails = atvRateBorrowRepayDetails;
    this.atvRateStrBorrowRepayDetails = atvRateStrBorrowRepayDetails;
    this.atvRepayTypeStrBorrowRepayDetails = atvRepayTypeStrBorrowRepayDetails;
    this.atvRvTitleBorrowRepayDetails = atvRvTitleBorrowRepayDetails;
    this.atvTermBorrowRepayDetails = atvTermBorrowRepayDetails;
    this.atvTitleBorrowRepayDetails = atvTitleBorrowRepayDetails;
    this.atvTypeBorrowRepayDetails = atvTypeBorrowRepayDetails;
    this.clContainerTitleBorrowRepayDetails = clContainerTitleBorrowRepayDetails;
    this.rvBorrowRepayDetails = rvBorrowRepayDetails;
    this.sclRvContainerBorrowRepayDetails = sclRvContainerBorrowRepayDetails;
  }

  @NonNull
  public static ActivityBorrowRepayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowRepayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ActivityBorrowRepayDetailsBinding>inflateInternal(inflater, R.layout.activity_borrow_repay_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowRepayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowRepayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and its own layout
    // attributes have no parent to apply to.
    return ViewDataBinding.<ActivityBorrowRepayDetailsBinding>inflateInternal(inflater, R.layout.activity_borrow_repay_details, null, false, component);
  }

  @NonNull
  public static ActivityBorrowRepayDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowRepayDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_borrow_repay_details; the base bind
    // picks the concrete binding from that layout id.
    return (ActivityBorrowRepayDetailsBinding)bind(component, view, R.layout.activity_borrow_repay_details);
  }
}
