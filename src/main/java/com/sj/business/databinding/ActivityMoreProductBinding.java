/*
 * Declares typed handles for the views of the activity_more_product layout, plus a bindable
 * MoreProductViewModel that the concrete subclass observes. The views are a back image, a title
 * container, a RadioGroup with two RadioButtons, a MaterialHeader and a RecyclerView. The subclass
 * supplies them once through the protected constructor. The view model goes in through the
 * abstract setter, which the subclass implements so that it flags the change and schedules a
 * rebind. The static inflate and bind overloads all resolve to ViewDataBinding using the
 * activity_more_product layout id. The component-less overloads pass DataBindingUtil's default
 * component.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.sj.business.R;
import com.sj.business.vm.MoreProductViewModel;

public abstract class ActivityMoreProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackMoreProduct;

  @NonNull
  public final ConstraintLayout clContainerTitleMoreProduct;

  @NonNull
  public final MaterialHeader mhMoreProduct;

  @NonNull
  public final RadioButton rbApplyMoreProduct;

  @NonNull
  public final RadioButton rbRateMoreProduct;

  @NonNull
  public final RadioGroup rgMoreProduct;

  @NonNull
  public final RecyclerView rvMoreProduct;

  @Bindable
  protected MoreProductViewModel mMoreProductViewModel;

  protected ActivityMoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackMoreProduct, ConstraintLayout clContainerTitleMoreProduct,
      MaterialHeader mhMoreProduct, RadioButton rbApplyMoreProduct, RadioButton rbRateMoreProduct,
      RadioGroup rgMoreProduct, RecyclerView rvMoreProduct) {
    // _localFieldCount reserves the observable slots. The subclass asks for one, for the view
    // model's refresh LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackMoreProduct = aivBackMoreProduct;
    this.clContainerTitleMoreProduct = clContainerTitleMoreProduct;
    this.mhMoreProduct = mhMoreProduct;
    this.rbApplyMoreProduct = rbApplyMoreProduct;
    this.rbRateMoreProduct = rbRateMoreProduct;
    this.rgMoreProduct = rgMoreProduct;
    this.rvMoreProduct = rvMoreProduct;
  }

  /**
   * Callers must go through this setter rather than the field. The implementation also sets a
   * dirty bit and requests a rebind, and writing the field alone would leave the views stale.
   */
  public abstract void setMoreProductViewModel(@Nullable MoreProductViewModel moreProductViewModel);

  @Nullable
  public MoreProductViewModel getMoreProductViewModel() {
    // Returns the last value set, which is null until the setter has run.
    return mMoreProductViewModel;
  }

  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreProductBinding>inflateInternal(inflater, R.layout.activity_more_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ActivityMoreProductBinding>inflateInternal(inflater, R.layout.activity_more_product, null, false, component);
  }

  public static ActivityMoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_more_product for the returned binding to match it.
    return (ActivityMoreProductBinding)bind(component, view, R.layout.activity_more_product);
  }
}
