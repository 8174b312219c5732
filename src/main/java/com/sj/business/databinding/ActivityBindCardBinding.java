/*
 * Declares the typed view holder for the bind-card layout: sixteen public final references, from
 * the three edit texts to the submit ShapeTextView, that callers read directly instead of looking
 * views up by id. A subclass finds the views, casts them and passes them to the protected
 * constructor, which stores each in its field once. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_card. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetBankNumBindCard;

  @NonNull
  public final AppCompatEditText aetCodeBindCard;

  @NonNull
  public final AppCompatEditText aetPhoneNumBindCard;

  @NonNull
  public final AppCompatImageView aivBackBindCard;

  @NonNull
  public final AppCompatTextView atvAgreementTipsBindCard;

  @NonNull
  public final AppCompatTextView atvBankNumBindCard;

  @NonNull
  public final AppCompatTextView atvBankTypeBindCard;

  @NonNull
  public final AppCompatTextView atvBankTypeStrBindCard;

  @NonNull
  public final AppCompatTextView atvBindCardTipsBindCard;

  @NonNull
  public final AppCompatTextView atvCodeBindCard;

  @NonNull
  public final AppCompatTextView atvGetCodeBindCard;

  @NonNull
  public final AppCompatTextView atvPhoneStrBindCard;

  @NonNull
  public final CheckBox cbAgreementBindCard;

  @NonNull
  public final ConstraintLayout clContainerTitleBindCard;

  @NonNull
  public final Group groupAgreementBindCard;

  @NonNull
  public final ShapeTextView stvSubmitBindCard;

  /**
   * Arguments are matched to fields purely by position, so a caller that swaps two parameters of
   * the same type, such as atvBankNumBindCard and atvBankTypeBindCard, still compiles but exposes
   * the wrong view under each name. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetBankNumBindCard, AppCompatEditText aetCodeBindCard,
      AppCompatEditText aetPhoneNumBindCard, AppCompatImageView aivBackBindCard,
      AppCompatTextView atvAgreementTipsBindCard, AppCompatTextView atvBankNumBindCard,
      AppCompatTextView atvBankTypeBindCard, AppCompatTextView atvBankTypeStrBindCard,
      AppCompatTextView atvBindCardTipsBindCard, AppCompatTextView atvCodeBindCard,
      AppCompatTextView atvGetCodeBindCard, AppCompatTextView atvPhoneStrBindCard,
      CheckBox cbAgreementBindCard, ConstraintLayout clContainerTitleBindCard,
      Group groupAgreementBindCard, ShapeTextView stvSubmitBindCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetBankNumBindCard = aetBankNumBindCard;
    this.aetCodeBindCard = aetCodeBindCard;
    this.aetPhoneNumBindCard = aetPhoneNumBindCard;
    this.aivBackBindCard = aivBackBindCard;
    this.atvAgreementTipsBindCard = atvAgreementTipsBindCard;
    this.atvBankNumBindCard = atvBankNumBindCard;
    this.atvBankTypeBindCard = atvBankTypeBindCard;
    this.atvBankTypeStrBindCard = atvBankTypeStrBindCard;
    this.atvBindCardTipsBindCard = atvBindCardTipsBindCard;
    this.atvCodeBindCard = atvCodeBindCard;
    this.atvGetCodeBindCard = atvGetCodeBindCard;
    this.atvPhoneStrBindCard = atvPhoneStrBindCard;
    this.cbAgreementBindCard = cbAgreementBindCard;
    this.clContainerTitleBindCard = clContainerTitleBindCard;
    this.groupAgreementBindCard = groupAgreementBindCard;
    this.stvSubmitBindCard = stvSubmitBindCard;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic result of inflateInternal is inferred as this type, so the call relies on
   * R.layout.activity_bind_card producing this binding class.
   */
  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and no layout parameters
   * from one until the caller places it.
   */
  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view inflated from activity_bind_card and casts it to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
