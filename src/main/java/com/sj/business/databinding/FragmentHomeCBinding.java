/*
 * Declares the typed view holder for the fragment_home_c layout: final references to the layout's
 * id-bearing views and a bindable HomeCViewModel slot. The static inflate and bind methods hand
 * R.layout.fragment_home_c to ViewDataBinding, which returns the concrete subclass mapped to that
 * layout. That subclass fills the fields through the protected constructor and implements
 * setHomeCViewModel. Callers create the binding first, then assign the view model, and reach views
 * through the public fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.HomeCViewModel;

public abstract class FragmentHomeCBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and non-null: set once by the constructor from the inflated
   * hierarchy.
   */
  @NonNull
  public final AppCompatImageView aivNewIconFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvAppNameFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvHomeTopTipsFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvLookMoreFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvMaxBorrowStrHomeFragmentC;

  @NonNull
  public final AppCompatTextView atvMoneyFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvRateFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvSloganFragmentHomeC;

  @NonNull
  public final AppCompatTextView atvVerticalBannerFragmentHomeC;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialHeader mhFragmentHomeC;

  @NonNull
  public final ShapeConstraintLayout sclNewHomeC;

  @NonNull
  public final ShapeLinearLayout sllStepContainerFragmentHomeC;

  /**
   * This layout's SmartRefreshLayout is exposed under the name srlFragmentHomeA, so code using
   * this class refers to it by that name.
   */
  @NonNull
  public final SmartRefreshLayout srlFragmentHomeA;

  @NonNull
  public final ShapeTextView stvImmediatelyApplyFragmentHomeC;

  @NonNull
  public final View vLineFragmentHomeC;

  @Bindable
  protected HomeCViewModel mHomeCViewModel;

  /**
   * The subclass passes views in exactly this order; several parameters share a type, such as the
   * eight AppCompatTextView ones, so a misordered call still compiles but hands text views to the
   * wrong fields. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentHomeCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivNewIconFragmentHomeC, AppCompatTextView atvAppNameFragmentHomeC,
      AppCompatTextView atvHomeTopTipsFragmentHomeC, AppCompatTextView atvLookMoreFragmentHomeC,
      AppCompatTextView atvMaxBorrowStrHomeFragmentC, AppCompatTextView atvMoneyFragmentHomeC,
      AppCompatTextView atvRateFragmentHomeC, AppCompatTextView atvSloganFragmentHomeC,
      AppCompatTextView atvVerticalBannerFragmentHomeC, ConstraintLayout clRoot,
      MaterialHeader mhFragmentHomeC, ShapeConstraintLayout sclNewHomeC,
      ShapeLinearLayout sllStepContainerFragmentHomeC, SmartRefreshLayout srlFragmentHomeA,
      ShapeTextView stvImmediatelyApplyFragmentHomeC, View vLineFragmentHomeC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivNewIconFragmentHomeC = aivNewIconFragmentHomeC;
    this.atvAppNameFragmentHomeC = atvAppNameFragmentHomeC;
    this.atvHomeTopTipsFragmentHomeC = atvHomeTopTipsFragmentHomeC;
    this.atvLookMoreFragmentHomeC = atvLookMoreFragmentHomeC;
    this.atvMaxBorrowStrHomeFragmentC = atvMaxBorrowStrHomeFragmentC;
    this.atvMoneyFragmentHomeC = atvMoneyFragmentHomeC;
    this.atvRateFragmentHomeC = atvRateFragmentHomeC;
    this.atvSloganFragmentHomeC = atvSloganFragmentHomeC;
    this.atvVerticalBannerFragmentHomeC = atvVerticalBannerFragmentHomeC;
    this.clRoot = clRoot;
    this.mhFragmentHomeC = mhFragmentHomeC;
    this.sclNewHomeC = sclNewHomeC;
    this.sllStepContainerFragmentHomeC = sllStepContainerFragmentHomeC;
    this.srlFragmentHomeA = srlFragmentHomeA;
    this.stvImmediatelyApplyFragmentHomeC = stvImmediatelyApplyFragmentHomeC;
    this.vLineFragmentHomeC = vLineFragmentHomeC;
  }

  /**
   * Implemented by the concrete subclass; getHomeCViewModel returns whatever that implementation
   * stores in mHomeCViewModel.
   */
  public abstract void setHomeCViewModel(@Nullable HomeCViewModel homeCViewModel);

  @Nullable
  public HomeCViewModel getHomeCViewModel() {
    return mHomeCViewModel;
  }

  /**
   * Supplies the default binding component; attachToParent decides whether the root joins parent
   * immediately.
   */
  @NonNull
  public static FragmentHomeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Accepts an explicit binding component and inflates R.layout.fragment_home_c through it.
    return ViewDataBinding.<FragmentHomeCBinding>inflateInternal(inflater, R.layout.fragment_home_c, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeCBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCBinding>inflateInternal(inflater, R.layout.fragment_home_c, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_home_c root instead of inflating a new hierarchy.
   */
  public static FragmentHomeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentHomeCBinding subclass.
    return (FragmentHomeCBinding)bind(component, view, R.layout.fragment_home_c);
  }
}
