/*
 * Declares the typed view holder for the fragment_home_b layout: one final reference per
 * id-bearing view, plus a bindable HomeBViewModel slot. Callers get an instance through the static
 * inflate or bind methods. These hand the layout id to ViewDataBinding and return the concrete
 * subclass the data binding library maps to that layout; here that is FragmentHomeBBindingImpl,
 * which fills the fields through the protected constructor and supplies setHomeBViewModel. The
 * caller creates the binding first and then assigns a view model, and the views follow it during
 * the binding passes the subclass schedules.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.HomeBViewModel;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Abstract because the setter that records a view model and schedules a rebind lives in
 * FragmentHomeBBindingImpl; code that only needs the views or the view model getter can depend on
 * this type alone.
 */
public abstract class FragmentHomeBBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: the constructor receives each from the inflated
   * hierarchy once, and the reference then stays fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView aivEmptyTopHomeFragmentB;

  @NonNull
  public final AppCompatImageView aivHotFragmentHomeB;

  @NonNull
  public final AppCompatImageView aivMoreProductFragmentHomeB;

  @NonNull
  public final AppCompatImageView aivNewIconFragmentHomeB;

  @NonNull
  public final AppCompatImageView aivNewRegisterFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvAppNameFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvMoneyFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvNameFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvRateFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvRecommendProductFragmentHomeB;

  @NonNull
  public final AppCompatTextView atvSloganFragmentHomeB;

  @NonNull
  public final ConstraintLayout clProductTitleFragmentHomeB;

  @NonNull
  public final Group groupNoDataFragmentHomeB;

  @NonNull
  public final LinearLayoutCompat llContainerNameFragmentHomeB;

  @NonNull
  public final MaterialHeader mhFragmentHomeB;

  @NonNull
  public final MarqueeView mvFragmentHomeB;

  @NonNull
  public final RecyclerView rvFragmentHomeB;

  @NonNull
  public final ShapeConstraintLayout sclBannerFragmentHomeB;

  @NonNull
  public final ShapeConstraintLayout sclEmptyContainerTopFragmentHomeB;

  @NonNull
  public final ShapeConstraintLayout sclTopContainerFragmentHomeB;

  @NonNull
  public final ShapeLinearLayout sllMiddleContainerFragmentHomeB;

  @NonNull
  public final SmartRefreshLayout srlFragmentHomeB;

  @NonNull
  public final ShapeTextView stvImmediatelyApplyFragmentHomeB;

  @NonNull
  public final ShapeTextView stvPhoneFragmentHomeB;

  @NonNull
  public final View vLineFragmentHomeB;

  @NonNull
  public final View vLineTopNameFragmentHomeB;

  @Bindable
  protected HomeBViewModel mHomeBViewModel;

  /**
   * Only the subclass calls this, passing views taken from the inflated hierarchy in exactly this
   * parameter order; several parameters share a type, such as the three ShapeConstraintLayout
   * ones, so swapping two would still compile but wire the wrong view to a field. _localFieldCount
   * is the number of observable values the subclass watches, and the superclass reserves one
   * observer slot for each.
   */
  protected FragmentHomeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivEmptyTopHomeFragmentB, AppCompatImageView aivHotFragmentHomeB,
      AppCompatImageView aivMoreProductFragmentHomeB, AppCompatImageView aivNewIconFragmentHomeB,
      AppCompatImageView aivNewRegisterFragmentHomeB, AppCompatTextView atvAppNameFragmentHomeB,
      AppCompatTextView atvMoneyFragmentHomeB, AppCompatTextView atvNameFragmentHomeB,
      AppCompatTextView atvRateFragmentHomeB, AppCompatTextView atvRecommendProductFragmentHomeB,
      AppCompatTextView atvSloganFragmentHomeB, ConstraintLayout clProductTitleFragmentHomeB,
      Group groupNoDataFragmentHomeB, LinearLayoutCompat llContainerNameFragmentHomeB,
      MaterialHeader mhFragmentHomeB, MarqueeView mvFragmentHomeB, RecyclerView rvFragmentHomeB,
      ShapeConstraintLayout sclBannerFragmentHomeB,
      ShapeConstraintLayout sclEmptyContainerTopFragmentHomeB,
      ShapeConstraintLayout sclTopContainerFragmentHomeB,
      ShapeLinearLayout sllMiddleContainerFragmentHomeB, SmartRefreshLayout srlFragmentHomeB,
      ShapeTextView stvImmediatelyApplyFragmentHomeB, ShapeTextView stvPhoneFragmentHomeB,
      View vLineFragmentHomeB, View vLineTopNameFragmentHomeB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivEmptyTopHomeFragmentB = aivEmptyTopHomeFragmentB;
    this.aivHotFragmentHomeB = aivHotFragmentHomeB;
    this.aivMoreProductFragmentHomeB = aivMoreProductFragmentHomeB;
    this.aivNewIconFragmentHomeB = aivNewIconFragmentHomeB;
    this.aivNewRegisterFragmentHomeB = aivNewRegisterFragmentHomeB;
    this.atvAppNameFragmentHomeB = atvAppNameFragmentHomeB;
    this.atvMoneyFragmentHomeB = atvMoneyFragmentHomeB;
    this.atvNameFragmentHomeB = atvNameFragmentHomeB;
    this.atvRateFragmentHomeB = atvRateFragmentHomeB;
    this.atvRecommendProductFragmentHomeB = atvRecommendProductFragmentHomeB;
    this.atvSloganFragmentHomeB = atvSloganFragmentHomeB;
    this.clProductTitleFragmentHomeB = clProductTitleFragmentHomeB;
    this.groupNoDataFragmentHomeB = groupNoDataFragmentHomeB;
    this.llContainerNameFragmentHomeB = llContainerNameFragmentHomeB;
    this.mhFragmentHomeB = mhFragmentHomeB;
    this.mvFragmentHomeB = mvFragmentHomeB;
    this.rvFragmentHomeB = rvFragmentHomeB;
    this.sclBannerFragmentHomeB = sclBannerFragmentHomeB;
    this.sclEmptyContainerTopFragmentHomeB = sclEmptyContainerTopFragmentHomeB;
    this.sclTopContainerFragmentHomeB = sclTopContainerFragmentHomeB;
    this.sllMiddleContainerFragmentHomeB = sllMiddleContainerFragmentHomeB;
    this.srlFragmentHomeB = srlFragmentHomeB;
    this.stvImmediatelyApplyFragmentHomeB = stvImmediatelyApplyFragmentHomeB;
    this.stvPhoneFragmentHomeB = stvPhoneFragmentHomeB;
    this.vLineFragmentHomeB = vLineFragmentHomeB;
    this.vLineTopNameFragmentHomeB = vLineTopNameFragmentHomeB;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind;
   * passing null clears the view model.
   */
  public abstract void setHomeBViewModel(@Nullable HomeBViewModel homeBViewModel);

  /**
   * Returns the stored reference as is, so the result is null before any view model has been set.
   */
  @Nullable
  public HomeBViewModel getHomeBViewModel() {
    return mHomeBViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default binding component; attachToParent
   * decides whether the inflated root is added to parent right away or left for the caller to add.
   */
  @NonNull
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_home_b through the given component and returns the binding for
    // its root.
    return ViewDataBinding.<FragmentHomeBBinding>inflateInternal(inflater, R.layout.fragment_home_b, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller adds it to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBBinding>inflateInternal(inflater, R.layout.fragment_home_b, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_b, so no new views are created; the view
   * passed in is the root of that layout.
   */
  public static FragmentHomeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a FragmentHomeBBinding subclass.
    return (FragmentHomeBBinding)bind(component, view, R.layout.fragment_home_b);
  }
}
