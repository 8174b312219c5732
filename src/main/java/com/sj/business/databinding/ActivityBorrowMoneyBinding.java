/*
 * Declares the typed view holder for the borrow-money layout: twenty-seven public final
 * references. They cover the amount edit text, three amount ShapeTextViews, the month RadioGroup,
 * three RadioButtons, the agreement CheckBox and the submit ShapeTextView. A subclass finds and
 * casts the views and passes them to the protected constructor, which stores each once. The
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_borrow_money, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityBorrowMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetMoneyBorrowMoney;

  @NonNull
  public final AppCompatImageView aivBackBorrowMoney;

  @NonNull
  public final AppCompatImageView aivBankBorrowMoney;

  @NonNull
  public final AppCompatImageView aivMoreReceiveTypeBorrowMoney;

  @NonNull
  public final AppCompatImageView aivPlanMoreBorrowMoney;

  @NonNull
  public final AppCompatTextView atvAgreementTipsBorrowMoney;

  @NonNull
  public final AppCompatTextView atvAllBorrowBorrowMoney;

  @NonNull
  public final AppCompatTextView atvBankNameBorrowMoney;

  @NonNull
  public final AppCompatTextView atvMaxMinTipsBorrowMoney;

  @NonNull
  public final AppCompatTextView atvPlanTypeBorrowMoney;

  @NonNull
  public final AppCompatTextView atvPlanTypeTipsBorrowMoney;

  @NonNull
  public final AppCompatTextView atvReceiveTypeStrBorrowMoney;

  @NonNull
  public final AppCompatTextView atvRepaymentPlanStrBorrowMoney;

  @NonNull
  public final AppCompatTextView atvYearRateBorrowMoney;

  @NonNull
  public final AppCompatTextView atvYearRateStrBorrowMoney;

  @NonNull
  public final CheckBox cbAgreementBorrowMoney;

  @NonNull
  public final ConstraintLayout clContainerTitleBorrowMoney;

  @NonNull
  public final RadioButton rbSixBorrowMoney;

  @NonNull
  public final RadioButton rbThreeBorrowMoney;

  @NonNull
  public final RadioButton rbTwelveBorrowMoney;

  @NonNull
  public final RadioGroup rgMonthBorrowMoney;

  @NonNull
  public final ShapeConstraintLayout sclTopContainerBorrowMoney;

  @NonNull
  public final ShapeTextView stvFiveWBorrowMoney;

  @NonNull
  public final ShapeTextView stvOneWBorrowMoney;

  @NonNull
  public final ShapeTextView stvSubmitBorrowMoney;

  @NonNull
  public final ShapeTextView stvTwoWBorrowMoney;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLineBorrowMoney;

  /**
   * Each argument is stored into the field of the same name by position, so callers must pass the
   * twenty-seven views in exactly this order. Swapping two of one type, for example
   * rbSixBorrowMoney and rbThreeBorrowMoney, compiles but leaves each field naming the other view.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
   */
  protected ActivityBorrowMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetMoneyBorrowMoney, AppCompatImageView aivBackBorrowMoney,
      AppCompatImageView aivBankBorrowMoney, AppCompatImageView aivMoreReceiveTypeBorrowMoney,
      AppCompatImageView aivPlanMoreBorrowMoney, AppCompatTextView atvAgreementTipsBorrowMoney,
      AppCompatTextView atvAllBorrowBorrowMoney, AppCompatTextView atvBankNameBorrowMoney,
      AppCompatTextView atvMaxMinTipsBorrowMoney, AppCompatTextView atvPlanTypeBorrowMoney,
      AppCompatTextView atvPlanTypeTipsBorrowMoney, AppCompatTextView atvReceiveTypeStrBorrowMoney,
      AppCompatTextView atvRepaymentPlanStrBorrowMoney, AppCompatTextView atvYearRateBorrowMoney,
      AppCompatTextView atvYearRateStrBorrowMoney, CheckBox cbAgreementBorrowMoney,
      ConstraintLayout clContainerTitleBorrowMoney, RadioButton rbSixBorrowMoney,
      RadioButton rbThreeBorrowMoney, RadioButton rbTwelveBorrowMoney, RadioGroup rgMonthBorrowMoney,
      ShapeConstraintLayout sclTopContainerBorrowMoney, ShapeTextView stvFiveWBorrowMoney,
      ShapeTextView stvOneWBorrowMoney, ShapeTextView stvSubmitBorrowMoney,
      ShapeTextView stvTwoWBorrowMoney, View vLineBorrowMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetMoneyBorrowMoney = aetMoneyBorrowMoney;
    this.aivBackBorrowMoney = aivBackBorrowMoney;
    this.aivBankBorrowMoney = aivBankBorrowMoney;
    this.aivMoreReceiveTypeBorrowMoney = aivMoreReceiveTypeBorrowMoney;
    this.aivPlanMoreBorrowMoney = aivPlanMoreBorrowMoney;
    this.atvAgreementTipsBorrowMoney = atvAgreementTipsBorrowMoney;
    this.atvAllBorrowBorrowMoney = atvAllBorrowBorrowMoney;
    this.atvBankNameBorrowMoney = atvBankNameBorrowMoney;
    this.atvMaxMinTipsBorrowMoney = atvMaxMinTipsBorrowMoney;
    this.atvPlanTypeBorrowMoney = atvPlanTypeBorrowMoney;
    this.atvPlanTypeTipsBorrowMoney = atvPlanTypeTipsBorrowMoney;
    this.atvReceiveTypeStrBorrowMoney = atvReceiveTypeStrBorrowMoney;
    this.atvRepaymentPlanStrBorrowMoney = atvRepaymentPlanStrBorrowMoney;
    this.atvYearRateBorrowMoney = atvYearRateBorrowMoney;
    this.atvYearRateStrBorrowMoney = atvYearRateStrBorrowMoney;
    this.cbAgreementBorrowMoney = cbAgreementBorrowMoney;
    this.clContainerTitleBorrowMoney = clContainerTitleBorrowMoney;
    this.rbSixBorrowMoney = rbSixBorrowMoney;
    this.rbThreeBorrowMoney = rbThreeBorrowMoney;
    this.rbTwelveBorrowMoney = rbTwelveBorrowMoney;
    this.rgMonthBorrowMoney = rgMonthBorrowMoney;
    this.sclTopContainerBorrowMoney = sclTopContainerBorrowMoney;
    this.stvFiveWBorrowMoney = stvFiveWBorrowMoney;
    this.stvOneWBorrowMoney = stvOneWBorrowMoney;
    this.stvSubmitBorrowMoney = stvSubmitBorrowMoney;
    this.stvTwoWBorrowMoney = stvTwoWBorrowMoney;
    this.vLineBorrowMoney = vLineBorrowMoney;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal result is inferred as this type, which holds only if
   * R.layout.activity_borrow_money maps to this binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_borrow_money, root, attachToRoot, component);
  }

  /**
   * Chains to the two-argument form with the default component instead of calling inflateInternal
   * itself, so both paths share one body.
   */
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the returned root detached, with no parent layout parameters
   * until the caller places it.
   */
  @Deprecated
  @NonNull
  public static ActivityBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_borrow_money, null, false, component);
  }

  /**
   * For a view already inflated from activity_borrow_money, returns its binding using the default
   * component.
   */
  @NonNull
  public static ActivityBorrowMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, which holds when the layout id names this
   * binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityBorrowMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBorrowMoneyBinding)bind(component, view, R.layout.activity_borrow_money);
  }
}
