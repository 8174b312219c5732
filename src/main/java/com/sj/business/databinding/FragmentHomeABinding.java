/*
 * Gives typed access to the views of the fragment_home_a layout and keeps the HomeAViewModel that
 * the layout reads. The subclass resolves the views once and hands them to the constructor, which
 * stores them in final fields. The static inflate and bind factories are the entry points; each
 * passes the layout id to ViewDataBinding and casts what comes back. The view model sits in
 * mHomeAViewModel and is replaced through setHomeAViewModel, whose behaviour is left to the
 * subclass.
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
import com.sj.business.vm.HomeAViewModel;

public abstract class FragmentHomeABinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivFailedHomeA;

  @NonNull
  public final AppCompatImageView aivNewIconFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvAppNameFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvAuditFailedHomeA;

  @NonNull
  public final AppCompatTextView atvAuditFailedTipsFirstHomeA;

  @NonNull
  public final AppCompatTextView atvAuditFailedTipsSecondHomeA;

  @NonNull
  public final AppCompatTextView atvHomeTopTipsFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvLookMoreFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvMaxBorrowStrHomeFragmentA;

  @NonNull
  public final AppCompatTextView atvMoneyFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvMoreProductFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvRateFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvRecommendProductFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvSloganFragmentHomeA;

  @NonNull
  public final AppCompatTextView atvVerticalBannerFragmentHomeA;

  @NonNull
  public final ConstraintLayout clRecommendFragmentHomeA;

  /**
   * Root of the layout. FragmentHomeABindingImpl takes it from bindings[0], so it doubles as the
   * binding's root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so showing or
   * hiding this field affects all of those views at once.
   */
  @NonNull
  public final Group groupApplyFragmentHomeA;

  /**
   * Also a Group, so the same rule holds: visibility set here reaches every view it references.
   */
  @NonNull
  public final Group groupAuditFailedFragmentHomeA;

  @NonNull
  public final MaterialHeader mhFragmentHomeA;

  @NonNull
  public final RecyclerView rvProductFragmentHomeA;

  @NonNull
  public final ShapeConstraintLayout sclNewHomeA;

  @NonNull
  public final ShapeLinearLayout sllStepContainerFragmentHomeA;

  /**
   * Besides the root, this is the only view the subclass binds. It receives both the refresh flag
   * and the refresh listener.
   */
  @NonNull
  public final SmartRefreshLayout srlFragmentHomeA;

  @NonNull
  public final ShapeTextView stvImmediatelyApplyFragmentHomeA;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLineFragmentHomeA;

  @Bindable
  protected HomeAViewModel mHomeAViewModel;

  /**
   * Parameters follow the same order as the fields. Many share the AppCompatTextView type, so
   * swapping two arguments still compiles but attaches a field to the wrong view. The subclass
   * passes each one from its bindings slot, for example aivFailedHomeA from bindings[6].
   */
  protected FragmentHomeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivFailedHomeA, AppCompatImageView aivNewIconFragmentHomeA,
      AppCompatTextView atvAppNameFragmentHomeA, AppCompatTextView atvAuditFailedHomeA,
      AppCompatTextView atvAuditFailedTipsFirstHomeA, AppCompatTextView atvAuditFailedTipsSecondHomeA,
      AppCompatTextView atvHomeTopTipsFragmentHomeA, AppCompatTextView atvLookMoreFragmentHomeA,
      AppCompatTextView atvMaxBorrowStrHomeFragmentA, AppCompatTextView atvMoneyFragmentHomeA,
      AppCompatTextView atvMoreProductFragmentHomeA, AppCompatTextView atvRateFragmentHomeA,
      AppCompatTextView atvRecommendProductFragmentHomeA, AppCompatTextView atvSloganFragmentHomeA,
      AppCompatTextView atvVerticalBannerFragmentHomeA,
      ConstraintLayout clRecommendFragmentHomeA, ConstraintLayout clRoot,
      Group groupApplyFragmentHomeA, Group groupAuditFailedFragmentHomeA,
      MaterialHeader mhFragmentHomeA, RecyclerView rvProductFragmentHomeA,
      ShapeConstraintLayout sclNewHomeA, ShapeLinearLayout sllStepContainerFragmentHomeA,
      SmartRefreshLayout srlFragmentHomeA, ShapeTextView stvImmediatelyApplyFragmentHomeA,
      View vLineFragmentHomeA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivFailedHomeA = aivFailedHomeA;
    this.aivNewIconFragmentHomeA = aivNewIconFragmentHomeA;
    this.atvAppNameFragmentHomeA = atvAppNameFragmentHomeA;
    this.atvAuditFailedHomeA = atvAuditFailedHomeA;
    this.atvAuditFailedTipsFirstHomeA = atvAuditFailedTipsFirstHomeA;
    this.atvAuditFailedTipsSecondHomeA = atvAuditFailedTipsSecondHomeA;
    this.atvHomeTopTipsFragmentHomeA = atvHomeTopTipsFragmentHomeA;
    this.atvLookMoreFragmentHomeA = atvLookMoreFragmentHomeA;
    this.atvMaxBorrowStrHomeFragmentA = atvMaxBorrowStrHomeFragmentA;
    this.atvMoneyFragmentHomeA = atvMoneyFragmentHomeA;
    this.atvMoreProductFragmentHomeA = atvMoreProductFragmentHomeA;
    this.atvRateFragmentHomeA = atvRateFragmentHomeA;
    this.atvRecommendProductFragmentHomeA = atvRecommendProductFragmentHomeA;
    this.atvSloganFragmentHomeA = atvSloganFragmentHomeA;
    this.atvVerticalBannerFragmentHomeA = atvVerticalBannerFragmentHomeA;
    this.clRecommendFragmentHomeA = clRecommendFragmentHomeA;
    this.clRoot = clRoot;
    this.groupApplyFragmentHomeA = groupApplyFragmentHomeA;
    this.groupAuditFailedFragmentHomeA = groupAuditFailedFragmentHomeA;
    this.mhFragmentHomeA = mhFragmentHomeA;
    this.rvProductFragmentHomeA = rvProductFragmentHomeA;
    this.sclNewHomeA = sclNewHomeA;
    this.sllStepContainerFragmentHomeA = sllStepContainerFragmentHomeA;
    this.srlFragmentHomeA = srlFragmentHomeA;
    this.stvImmediatelyApplyFragmentHomeA = stvImmediatelyApplyFragmentHomeA;
    this.vLineFragmentHomeA = vLineFragmentHomeA;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setHomeAViewModel(@Nullable HomeAViewModel homeAViewModel);

  @Nullable
  public HomeAViewModel getHomeAViewModel() {
    return mHomeAViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeABinding>inflateInternal(inflater, R.layout.fragment_home_a, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeABinding>inflateInternal(inflater, R.layout.fragment_home_a, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_a, using the default component.
   */
  public static FragmentHomeABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed to bind matching this binding class.
   */
  @Deprecated
  public static FragmentHomeABinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeABinding)bind(component, view, R.layout.fragment_home_a);
  }
}
