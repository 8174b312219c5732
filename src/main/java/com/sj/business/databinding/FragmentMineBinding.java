/*
 * Declares the typed view handles and the MineViewModel variable of the fragment_mine layout, plus
 * static factories that either inflate that layout or wrap an existing view. A subclass such as
 * FragmentMineBindingImpl finds the views, passes them to this constructor, and implements
 * setMineViewModel to store the model and schedule a rebind. Callers get an instance through
 * inflate or bind and then set the view model, after which getMineViewModel returns it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivSettingFragmentMine;

  @NonNull
  public final AppCompatTextView atvGuessLikeFragmentMine;

  @NonNull
  public final AppCompatTextView atvPhoneFragmentMine;

  @NonNull
  public final AppCompatTextView atvTitleFragmentMine;

  @NonNull
  public final LinearLayoutCompat llBusinessFragmentMine;

  @NonNull
  public final ShapeLinearLayout llCenterContainerFragmentMine;

  @NonNull
  public final LinearLayoutCompat llContactFragmentMine;

  @NonNull
  public final LinearLayoutCompat llFeedbackFragmentMine;

  @NonNull
  public final LinearLayoutCompat llProgressFragmentMine;

  @NonNull
  public final MaterialHeader mhFragmentMine;

  @NonNull
  public final RoundedImageView rivUserHeaderFragmentMine;

  @NonNull
  public final RecyclerView rvGuessProductFragmentMine;

  @NonNull
  public final SmartRefreshLayout srlMine;

  @Bindable
  protected MineViewModel mMineViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivSettingFragmentMine, AppCompatTextView atvGuessLikeFragmentMine,
      AppCompatTextView atvPhoneFragmentMine, AppCompatTextView atvTitleFragmentMine,
      LinearLayoutCompat llBusinessFragmentMine,
      ShapeLinearLayout llCenterContainerFragmentMine, LinearLayoutCompat llContactFragmentMine,
      LinearLayoutCompat llFeedbackFragmentMine, LinearLayoutCompat llProgressFragmentMine,
      MaterialHeader mhFragmentMine, RoundedImageView rivUserHeaderFragmentMine,
      RecyclerView rvGuessProductFragmentMine, SmartRefreshLayout srlMine) {
    // _localFieldCount sizes the set of observable slots the subclass may register, such as a
    // LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivSettingFragmentMine = aivSettingFragmentMine;
    this.atvGuessLikeFragmentMine = atvGuessLikeFragmentMine;
    this.atvPhoneFragmentMine = atvPhoneFragmentMine;
    this.atvTitleFragmentMine = atvTitleFragmentMine;
    this.llBusinessFragmentMine = llBusinessFragmentMine;
    this.llCenterContainerFragmentMine = llCenterContainerFragmentMine;
    this.llContactFragmentMine = llContactFragmentMine;
    this.llFeedbackFragmentMine = llFeedbackFragmentMine;
    this.llProgressFragmentMine = llProgressFragmentMine;
    this.mhFragmentMine = mhFragmentMine;
    this.rivUserHeaderFragmentMine = rivUserHeaderFragmentMine;
    this.rvGuessProductFragmentMine = rvGuessProductFragmentMine;
    this.srlMine = srlMine;
  }

  /**
   * Implementations store the model in mMineViewModel and request a rebind; null is accepted.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine with the optional root; when attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mine instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the view really
    // came from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
