/*
 * Collects the twenty-two views with an id in activity_step_one into public final fields. They
 * include two text inputs, a checkbox, image views, labels, shape-styled text views and layouts,
 * divider views, a scroll container and a ConstraintLayout Group. A subclass inflates the layout
 * and hands every view to the protected constructor, whose parameter order is fixed. The static
 * inflate and bind methods all reach ViewDataBinding helpers with R.layout.activity_step_one,
 * defaulting the component to DataBindingUtil's when none is passed.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for activity_step_one. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityStepOneBinding extends ViewDataBinding {
  /**
   * Both edit texts keep their own content and the binding holds only the view references, so read
   * getText at the moment the value is needed.
   */
  @NonNull
  public final AppCompatEditText aetIdCardNumStepOne;

  @NonNull
  public final AppCompatEditText aetNameStepOne;

  @NonNull
  public final AppCompatImageView aivBackStepOne;

  @NonNull
  public final AppCompatImageView aivCardPersonStepOne;

  @NonNull
  public final AppCompatImageView aivCardReverseStepOne;

  @NonNull
  public final AppCompatTextView atvAgreementTipsStepOne;

  @NonNull
  public final AppCompatTextView atvIdCardInfoTipsStepOne;

  @NonNull
  public final AppCompatTextView atvIdNumStepOne;

  @NonNull
  public final AppCompatTextView atvNameStepOne;

  /**
   * The checked state lives in the CheckBox itself and the binding keeps no copy, so read
   * isChecked when it is needed.
   */
  @NonNull
  public final CheckBox cbStepOne;

  @NonNull
  public final ConstraintLayout clContainerTitleStepOne;

  @NonNull
  public final ConstraintLayout clProgressStepOne;

  /**
   * A Group sets the visibility of every view it references as one unit, so toggling it shows or
   * hides them together. Visibility set directly on a referenced view can be overridden by the
   * Group.
   */
  @NonNull
  public final Group groupInfoStepOne;

  @NonNull
  public final NestedScrollView nsStepOne;

  @NonNull
  public final ShapeConstraintLayout sclTopTipsStepOne;

  @NonNull
  public final ShapeTextView stvNextStepOne;

  @NonNull
  public final ShapeTextView stvOneStepOne;

  @NonNull
  public final ShapeTextView stvThreeStepOne;

  @NonNull
  public final ShapeTextView stvTwoStepOne;

  @NonNull
  public final View vLineFirstStepOne;

  @NonNull
  public final View vLineNameStepOne;

  @NonNull
  public final View vLineSecondStepOne;

  /**
   * Twenty-two views arrive by position, and several share a type, such as the three ShapeTextView
   * step views and the three plain View lines. Passing them out of order compiles but binds the
   * wrong view.
   */
  protected ActivityStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetIdCardNumStepOne,
      AppCompatEditText aetNameStepOne,
      AppCompatImageView aivBackStepOne,
      AppCompatImageView aivCardPersonStepOne,
      AppCompatImageView aivCardReverseStepOne,
      AppCompatTextView atvAgreementTipsStepOne,
      AppCompatTextView atvIdCardInfoTipsStepOne,
      AppCompatTextView atvIdNumStepOne,
      AppCompatTextView atvNameStepOne,
      CheckBox cbStepOne,
      ConstraintLayout clContainerTitleStepOne,
      ConstraintLayout clProgressStepOne,
      Group groupInfoStepOne,
      NestedScrollView nsStepOne,
      ShapeConstraintLayout sclTopTipsStepOne,
      ShapeTextView stvNextStepOne,
      ShapeTextView stvOneStepOne,
      ShapeTextView stvThreeStepOne,
      ShapeTextView stvTwoStepOne,
      View vLineFirstStepOne,
      View vLineNameStepOne,
      View vLineSecondStepOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetIdCardNumStepOne = aetIdCardNumStepOne;
    this.aetNameStepOne = aetNameStepOne;
    this.aivBackStepOne = aivBackStepOne;
    this.aivCardPersonStepOne = aivCardPersonStepOne;
    this.aivCardReverseStepOne = aivCardReverseStepOne;
    this.atvAgreementTipsStepOne = atvAgreementTipsStepOne;
    this.atvIdCardInfoTipsStepOne = atvIdCardInfoTipsStepOne;
    this.atvIdNumStepOne = atvIdNumStepOne;
    this.atvNameStepOne = atvNameStepOne;
    this.cbStepOne = cbStepOne;
    this.clContainerTitleStepOne = clContainerTitleStepOne;
    this.clProgressStepOne = clProgressStepOne;
    this.groupInfoStepOne = groupInfoStepOne;
    this.nsStepOne = nsStepOne;
    this.sclTopTipsStepOne = sclTopTipsStepOne;
    this.stvNextStepOne = stvNextStepOne;
    this.stvOneStepOne = stvOneStepOne;
    this.stvThreeStepOne = stvThreeStepOne;
    this.stvTwoStepOne = stvTwoStepOne;
    this.vLineFirstStepOne = vLineFirstStepOne;
    this.vLineNameStepOne = vLineNameStepOne;
    this.vLineSecondStepOne = vLineSecondStepOne;
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_step_one and returns its binding; root lends layout parameters and
    // receives the tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityStepOneBinding>inflateInternal(inflater, R.layout.activity_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityStepOneBinding>inflateInternal(inflater, R.layout.activity_step_one, null, false, component);
  }

  public static ActivityStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_step_one layout.
    return (ActivityStepOneBinding)bind(component, view, R.layout.activity_step_one);
  }
}
