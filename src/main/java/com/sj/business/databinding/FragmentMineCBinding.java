/*
 * Declares the typed view handles and the MineCViewModel variable of the fragment_mine_c layout,
 * along with static factories that inflate that layout or wrap a view already built from it.
 * Compared with FragmentMineBinding it exposes nine views and has no list, progress or business
 * entries. A subclass supplies the views to the constructor and implements setMineCViewModel.
 * Callers then use the public fields and getMineCViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.MineCViewModel;

public abstract class FragmentMineCBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivSettingFragmentMineC;

  @NonNull
  public final AppCompatTextView atvPhoneFragmentMineC;

  @NonNull
  public final AppCompatTextView atvTitleFragmentMineC;

  @NonNull
  public final ShapeLinearLayout llCenterContainerFragmentMineC;

  @NonNull
  public final LinearLayoutCompat llContactFragmentMineC;

  @NonNull
  public final LinearLayoutCompat llFeedbackFragmentMineC;

  @NonNull
  public final MaterialHeader mhFragmentMineC;

  @NonNull
  public final RoundedImageView rivUserHeaderFragmentMineC;

  @NonNull
  public final SmartRefreshLayout srlMineC;

  @Bindable
  protected MineCViewModel mMineCViewModel;

  protected FragmentMineCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSettingFragmentMineC, AppCompatTextView atvPhoneFragmentMineC,
      AppCompatTextView atvTitleFragmentMineC, ShapeLinearLayout llCenterContainerFragmentMineC,
      LinearLayoutCompat llContactFragmentMineC, LinearLayoutCompat llFeedbackFragmentMineC,
      MaterialHeader mhFragmentMineC, RoundedImageView rivUserHeaderFragmentMineC,
      SmartRefreshLayout srlMineC) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSettingFragmentMineC = aivSettingFragmentMineC;
    this.atvPhoneFragmentMineC = atvPhoneFragmentMineC;
    this.atvTitleFragmentMineC = atvTitleFragmentMineC;
    this.llCenterContainerFragmentMineC = llCenterContainerFragmentMineC;
    this.llContactFragmentMineC = llContactFragmentMineC;
    this.llFeedbackFragmentMineC = llFeedbackFragmentMineC;
    this.mhFragmentMineC = mhFragmentMineC;
    this.rivUserHeaderFragmentMineC = rivUserHeaderFragmentMineC;
    this.srlMineC = srlMineC;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setMineCViewModel(@Nullable MineCViewModel mineCViewModel);

  @Nullable
  public MineCViewModel getMineCViewModel() {
    return mMineCViewModel;
  }

  @NonNull
  public static FragmentMineCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine_c; with attachToRoot true, the new view is added to root.
    return ViewDataBinding.<FragmentMineCBinding>inflateInternal(inflater, R.layout.fragment_mine_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentMineCBinding>inflateInternal(inflater, R.layout.fragment_mine_c, null, false, component);
  }

  @NonNull
  public static FragmentMineCBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_mine_c layout id so the matching binding is built; the cast assumes the
    // view came from that layout.
    return (FragmentMineCBinding)bind(component, view, R.layout.fragment_mine_c);
  }
}
