/*
 * Declares the typed view references for the step-three layout and the static factories that
 * create or attach a binding for it. Each factory ends in the library's inflateInternal or bind
 * with R.layout.activity_step_three. The library then builds the concrete subclass, which finds
 * the views and passes them to the protected constructor. The constructor stores each view once in
 * a public final field, so callers reach views directly instead of searching by id. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

public abstract class ActivityStepThreeBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, and the constructor takes its view parameters in that same order,
   * so a subclass must pass views in name order rather than layout order.
   */
  @NonNull
  public final AppCompatEditText aetContactNameOneStepThree;

  @NonNull
  public final AppCompatEditText aetContactNameTwoStepThree;

  @NonNull
  public final AppCompatEditText aetContactPhoneOneStepThree;

  @NonNull
  public final AppCompatEditText aetContactPhoneTwoStepThree;

  @NonNull
  public final AppCompatImageView aivBackStepThree;

  @NonNull
  public final AppCompatImageView aivOneStepThree;

  @NonNull
  public final AppCompatImageView aivTwoStepThree;

  @NonNull
  public final AppCompatTextView atvAgreementTipsStepThree;

  @NonNull
  public final AppCompatTextView atvContactNameOneStrStepThree;

  @NonNull
  public final AppCompatTextView atvContactNameTwoStrStepThree;

  @NonNull
  public final AppCompatTextView atvContactOneStepThree;

  @NonNull
  public final AppCompatTextView atvContactPhoneOneStrStepThree;

  @NonNull
  public final AppCompatTextView atvContactPhoneTwoStrStepThree;

  @NonNull
  public final AppCompatTextView atvContactTwoStepThree;

  @NonNull
  public final AppCompatTextView atvRelationshipOneStepThree;

  @NonNull
  public final AppCompatTextView atvRelationshipOneStrStepThree;

  @NonNull
  public final AppCompatTextView atvRelationshipTwoStepThree;

  @NonNull
  public final AppCompatTextView atvRelationshipTwoStrStepThree;

  @NonNull
  public final CheckBox cbStepThree;

  @NonNull
  public final ConstraintLayout clBottomContainerStepThree;

  @NonNull
  public final ConstraintLayout clContainerTitleStepThree;

  @NonNull
  public final ShapeTextView stvNextStepOne;

  @NonNull
  public final ShapeTextView stvThreeStepThree;

  @NonNull
  public final View vLineFirstStepThree;

  @NonNull
  public final View vLineSecondStepThree;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. Each view
   * argument is stored as given.
   */
  protected ActivityStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetContactNameOneStepThree, AppCompatEditText aetContactNameTwoStepThree,
      AppCompatEditText aetContactPhoneOneStepThree,
      AppCompatEditText aetContactPhoneTwoStepThree, AppCompatImageView aivBackStepThree,
      AppCompatImageView aivOneStepThree, AppCompatImageView aivTwoStepThree,
      AppCompatTextView atvAgreementTipsStepThree, AppCompatTextView atvContactNameOneStrStepThree,
      AppCompatTextView atvContactNameTwoStrStepThree, AppCompatTextView atvContactOneStepThree,
      AppCompatTextView atvContactPhoneOneStrStepThree,
      AppCompatTextView atvContactPhoneTwoStrStepThree,
      AppCompatTextView atvContactTwoStepThree, AppCompatTextView atvRelationshipOneStepThree,
      AppCompatTextView atvRelationshipOneStrStepThree,
      AppCompatTextView atvRelationshipTwoStepThree,
      AppCompatTextView atvRelationshipTwoStrStepThree, CheckBox cbStepThree,
      ConstraintLayout clBottomContainerStepThree, ConstraintLayout clContainerTitleStepThree,
      ShapeTextView stvNextStepOne, ShapeTextView stvThreeStepThree, View vLineFirstStepThree,
      View vLineSecondStepThree) {
    // The parent receives the component and root before any field is set, so its own setup runs
    // while the view fields are still unassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetContactNameOneStepThree = aetContactNameOneStepThree;
    this.aetContactNameTwoStepThree = aetContactNameTwoStepThree;
    this.aetContactPhoneOneStepThree = aetContactPhoneOneStepThree;
    this.aetContactPhoneTwoStepThree = aetContactPhoneTwoStepThree;
    this.aivBackStepThree = aivBackStepThree;
    this.aivOneStepThree = aivOneStepThree;
    this.aivTwoStepThree = aivTwoStepThree;
    this.atvAgreementTipsStepThree = atvAgreementTipsStepThree;
    this.atvContactNameOneStrStepThree = atvContactNameOneStrStepThree;
    this.atvContactNameTwoStrStepThree = atvContactNameTwoStrStepThree;
    this.atvContactOneStepThree = atvContactOneStepThree;
    this.atvContactPhoneOneStrStepThree = atvContactPhoneOneStrStepThree;
    this.atvContactPhoneTwoStrStepThree = atvContactPhoneTwoStrStepThree;
    this.atvContactTwoStepThree = atvContactTwoStepThree;
    this.atvRelationshipOneStepThree = atvRelationshipOneStepThree;
    this.atvRelationshipOneStrStepThree = atvRelationshipOneStrStepThree;
    this.atvRelationshipTwoStepThree = atvRelationshipTwoStepThree;
    this.atvRelationshipTwoStrStepThree = atvRelationshipTwoStrStepThree;
    this.cbStepThree = cbStepThree;
    this.clBottomContainerStepThree = clBottomContainerStepThree;
    this.clContainerTitleStepThree = clContainerTitleStepThree;
    this.stvNextStepOne = stvNextStepOne;
    this.stvThreeStepThree = stvThreeStepThree;
    this.vLineFirstStepThree = vLineFirstStepThree;
    this.vLineSecondStepThree = vLineSecondStepThree;
  }

  /**
   * Inflates the layout with root supplying layout parameters and adds the result to root only
   * when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepThreeBinding>inflateInternal(inflater, R.layout.activity_step_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
   * parent or set it as content.
   */
  @NonNull
  public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the inflated view without layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActivityStepThreeBinding>inflateInternal(inflater, R.layout.activity_step_three, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_step_three, such as an activity's content
   * view, instead of inflating a new one; the view must be that layout's root.
   */
  public static ActivityStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for the layout id, and the cast holds because that id
    // maps to this type.
    return (ActivityStepThreeBinding)bind(component, view, R.layout.activity_step_three);
  }
}
