/*
 * Declares the typed view references for the step-two layout and the static factories that inflate
 * it or attach to an existing instance of it. All factories end in the library's inflateInternal
 * or bind with R.layout.activity_step_two. The library creates the concrete binding, which locates
 * the 32 views and passes them to the protected constructor. The constructor stores them once in
 * public final fields, so screen code reads and writes these views through the binding rather than
 * by id lookups. Factories without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityStepTwoBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, and the constructor takes its view parameters in that same order,
   * so a subclass must pass views in name order rather than layout order.
   */
  @NonNull
  public final AppCompatEditText aetCompanyDetailsAddressStepTwo;

  @NonNull
  public final AppCompatEditText aetCompanyTelStepTwo;

  @NonNull
  public final AppCompatEditText aetLiveDetailsStepTwo;

  @NonNull
  public final AppCompatImageView aivBackStepTwo;

  @NonNull
  public final AppCompatImageView aivOneStepTwo;

  @NonNull
  public final AppCompatTextView atvCareerStepTwo;

  @NonNull
  public final AppCompatTextView atvCareerStrStepTwo;

  @NonNull
  public final AppCompatTextView atvCompanyAddressStepTwo;

  @NonNull
  public final AppCompatTextView atvCompanyAddressStrStepTwo;

  @NonNull
  public final AppCompatTextView atvCompanyDetailsAddressStrStepTwo;

  @NonNull
  public final AppCompatTextView atvCompanyTelStrStepTwo;

  @NonNull
  public final AppCompatTextView atvEducationStepTwo;

  @NonNull
  public final AppCompatTextView atvEducationStrStepTwo;

  @NonNull
  public final AppCompatTextView atvIncomeMonthStepTwo;

  @NonNull
  public final AppCompatTextView atvIncomeMonthStrStepTwo;

  @NonNull
  public final AppCompatTextView atvJoinWorkStrStepTwo;

  @NonNull
  public final AppCompatTextView atvJoinWorkTimeStepTwo;

  @NonNull
  public final AppCompatTextView atvLiabilitiesStatusStepTwo;

  @NonNull
  public final AppCompatTextView atvLiabilitiesStatusStrStepTwo;

  @NonNull
  public final AppCompatTextView atvLiveCityStepTwo;

  @NonNull
  public final AppCompatTextView atvLiveCityStrStepTwo;

  @NonNull
  public final AppCompatTextView atvLiveDetailsStrStepTwo;

  @NonNull
  public final AppCompatTextView atvMarriageStatusStepTwo;

  @NonNull
  public final AppCompatTextView atvMarriageStatusStrStepTwo;

  @NonNull
  public final AppCompatTextView atvUseTypeStepTwo;

  @NonNull
  public final AppCompatTextView atvUseTypeStrStepTwo;

  @NonNull
  public final ConstraintLayout clContainerTitleStepTwo;

  @NonNull
  public final ShapeTextView stvNextStepTwo;

  @NonNull
  public final ShapeTextView stvThreeStepTwo;

  @NonNull
  public final ShapeTextView stvTwoStepTwo;

  @NonNull
  public final View vLineFirstStepTwo;

  @NonNull
  public final View vLineSecondStepTwo;

  /**
   * The parent receives the component, root and local field count before any view is stored. The
   * 32 view arguments are then kept as given, in the same name order as the fields.
   */
  protected ActivityStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetCompanyDetailsAddressStepTwo, AppCompatEditText aetCompanyTelStepTwo,
      AppCompatEditText aetLiveDetailsStepTwo, AppCompatImageView aivBackStepTwo,
      AppCompatImageView aivOneStepTwo, AppCompatTextView atvCareerStepTwo,
      AppCompatTextView atvCareerStrStepTwo, AppCompatTextView atvCompanyAddressStepTwo,
      AppCompatTextView atvCompanyAddressStrStepTwo,
      AppCompatTextView atvCompanyDetailsAddressStrStepTwo,
      AppCompatTextView atvCompanyTelStrStepTwo, AppCompatTextView atvEducationStepTwo,
      AppCompatTextView atvEducationStrStepTwo, AppCompatTextView atvIncomeMonthStepTwo,
      AppCompatTextView atvIncomeMonthStrStepTwo, AppCompatTextView atvJoinWorkStrStepTwo,
      AppCompatTextView atvJoinWorkTimeStepTwo, AppCompatTextView atvLiabilitiesStatusStepTwo,
      AppCompatTextView atvLiabilitiesStatusStrStepTwo, AppCompatTextView atvLiveCityStepTwo,
      AppCompatTextView atvLiveCityStrStepTwo, AppCompatTextView atvLiveDetailsStrStepTwo,
      AppCompatTextView atvMarriageStatusStepTwo, AppCompatTextView atvMarriageStatusStrStepTwo,
      AppCompatTextView atvUseTypeStepTwo, AppCompatTextView atvUseTypeStrStepTwo,
      ConstraintLayout clContainerTitleStepTwo, ShapeTextView stvNextStepTwo,
      ShapeTextView stvThreeStepTwo, ShapeTextView stvTwoStepTwo, View vLineFirstStepTwo,
      View vLineSecondStepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCompanyDetailsAddressStepTwo = aetCompanyDetailsAddressStepTwo;
    this.aetCompanyTelStepTwo = aetCompanyTelStepTwo;
    this.aetLiveDetailsStepTwo = aetLiveDetailsStepTwo;
    this.aivBackStepTwo = aivBackStepTwo;
    this.aivOneStepTwo = aivOneStepTwo;
    this.atvCareerStepTwo = atvCareerStepTwo;
    this.atvCareerStrStepTwo = atvCareerStrStepTwo;
    this.atvCompanyAddressStepTwo = atvCompanyAddressStepTwo;
    this.atvCompanyAddressStrStepTwo = atvCompanyAddressStrStepTwo;
    this.atvCompanyDetailsAddressStrStepTwo = atvCompanyDetailsAddressStrStepTwo;
    this.atvCompanyTelStrStepTwo = atvCompanyTelStrStepTwo;
    this.atvEducationStepTwo = atvEducationStepTwo;
    this.atvEducationStrStepTwo = atvEducationStrStepTwo;
    this.atvIncomeMonthStepTwo = atvIncomeMonthStepTwo;
    this.atvIncomeMonthStrStepTwo = atvIncomeMonthStrStepTwo;
    this.atvJoinWorkStrStepTwo = atvJoinWorkStrStepTwo;
    this.atvJoinWorkTimeStepTwo = atvJoinWorkTimeStepTwo;
    this.atvLiabilitiesStatusStepTwo = atvLiabilitiesStatusStepTwo;
    this.atvLiabilitiesStatusStrStepTwo = atvLiabilitiesStatusStrStepTwo;
    this.atvLiveCityStepTwo = atvLiveCityStepTwo;
    this.atvLiveCityStrStepTwo = atvLiveCityStrStepTwo;
    this.atvLiveDetailsStrStepTwo = atvLiveDetailsStrStepTwo;
    this.atvMarriageStatusStepTwo = atvMarriageStatusStepTwo;
    this.atvMarriageStatusStrStepTwo = atvMarriageStatusStrStepTwo;
    this.atvUseTypeStepTwo = atvUseTypeStepTwo;
    this.atvUseTypeStrStepTwo = atvUseTypeStrStepTwo;
    this.clContainerTitleStepTwo = clContainerTitleStepTwo;
    this.stvNextStepTwo = stvNextStepTwo;
    this.stvThreeStepTwo = stvThreeStepTwo;
    this.stvTwoStepTwo = stvTwoStepTwo;
    this.vLineFirstStepTwo = vLineFirstStepTwo;
    this.vLineSecondStepTwo = vLineSecondStepTwo;
  }

  /**
   * Inflates with root's layout parameters and attaches the view to root only when attachToRoot is
   * true; root may be null, as the annotation allows.
   */
  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepTwoBinding>inflateInternal(inflater, R.layout.activity_step_two, root, attachToRoot, component);
  }

  /**
   * Nothing is attached, so the caller must place binding.getRoot() itself, for example as an
   * activity's content.
   */
  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and a false attach, the view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityStepTwoBinding>inflateInternal(inflater, R.layout.activity_step_two, null, false, component);
  }

  /**
   * Use this when the step-two layout is already inflated; the view must be that layout's root.
   */
  public static ActivityStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id and returns an instance for the
    // view; the cast relies on activity_step_two mapping to this type.
    return (ActivityStepTwoBinding)bind(component, view, R.layout.activity_step_two);
  }
}
