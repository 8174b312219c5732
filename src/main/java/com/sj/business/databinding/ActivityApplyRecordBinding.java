/*
 * Typed view holder for the activity_apply_record layout that also carries an ApplyRecordViewModel
 * variable. Every static inflate and bind factory passes that layout id to
 * ViewDataBinding.inflateInternal or bind, which returns the concrete subclass; the non-deprecated
 * overloads only add DataBindingUtil's default component. The views are fixed once in the
 * constructor. The model arrives later through the abstract setter, whose implementation schedules
 * the rebinding.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.vm.ApplyRecordViewModel;

public abstract class ActivityApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackApplyRecord;

  @NonNull
  public final ConstraintLayout clContainerTitleApplyRecord;

  @NonNull
  public final MaterialHeader mhApplyRecord;

  @NonNull
  public final RecyclerView rvApplyRecord;

  @NonNull
  public final SmartRefreshLayout srlApplyRecord;

  /**
   * Null until a model is set; with no model, the subclass binds the refresh state as false and
   * ignores refresh gestures.
   */
  @Bindable
  protected ApplyRecordViewModel mApplyRecordViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already located by the subclass.
   */
  protected ActivityApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackApplyRecord, ConstraintLayout clContainerTitleApplyRecord,
      MaterialHeader mhApplyRecord, RecyclerView rvApplyRecord,
      SmartRefreshLayout srlApplyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackApplyRecord = aivBackApplyRecord;
    this.clContainerTitleApplyRecord = clContainerTitleApplyRecord;
    this.mhApplyRecord = mhApplyRecord;
    this.rvApplyRecord = rvApplyRecord;
    this.srlApplyRecord = srlApplyRecord;
  }

  /**
   * Implemented by the subclass so that replacing the model marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setApplyRecordViewModel(@Nullable ApplyRecordViewModel applyRecordViewModel);

  @Nullable
  public ApplyRecordViewModel getApplyRecordViewModel() {
    return mApplyRecordViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the new view, and the view is
   * not added to it.
   */
  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRecordBinding>inflateInternal(inflater, R.layout.activity_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRecordBinding>inflateInternal(inflater, R.layout.activity_apply_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyRecordBinding)bind(component, view, R.layout.activity_apply_record);
  }
}
