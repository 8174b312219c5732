/*
 * Exposes the nine id-bearing views of item_product as public final fields and offers the usual
 * inflate and bind entry points. The protected constructor takes the views in alphabetical field
 * order and only assigns them, so the subclass decides which mapped slot feeds which field. Every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.item_product, and bind casts
 * the binding found for an existing view.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for item_product. It holds the views with an id; the layout binds no variables.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's bindings array, which is R.id.aiv_logo_item_product.
   */
  @NonNull
  public final AppCompatImageView aivLogoItemProduct;

  /**
   * Filled from slot 5, not slot 2: the constructor takes fields alphabetically, while slot
   * numbers follow the order of the id table.
   */
  @NonNull
  public final AppCompatTextView atvApplyPeopleNumItemProduct;

  @NonNull
  public final AppCompatTextView atvLimitMonthItemProduct;

  @NonNull
  public final AppCompatTextView atvLimitMonthNumItemProduct;

  @NonNull
  public final AppCompatTextView atvMoneyItemProduct;

  @NonNull
  public final AppCompatTextView atvNameItemProduct;

  @NonNull
  public final AppCompatTextView atvRateItemProduct;

  /**
   * The two ShapeTextView fields come from different parts of the table: this one from slot 9, and
   * stvLabelItemProduct from slot 3.
   */
  @NonNull
  public final ShapeTextView stvApplyItemProduct;

  @NonNull
  public final ShapeTextView stvLabelItemProduct;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivLogoItemProduct,
      AppCompatTextView atvApplyPeopleNumItemProduct,
      AppCompatTextView atvLimitMonthItemProduct,
      AppCompatTextView atvLimitMonthNumItemProduct,
      AppCompatTextView atvMoneyItemProduct,
      AppCompatTextView atvNameItemProduct,
      AppCompatTextView atvRateItemProduct,
      ShapeTextView stvApplyItemProduct,
      ShapeTextView stvLabelItemProduct) {
    // The fields are assigned after super returns, with no null checks. The @NonNull markers hold
    // only if the caller passes views that were found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLogoItemProduct = aivLogoItemProduct;
    this.atvApplyPeopleNumItemProduct = atvApplyPeopleNumItemProduct;
    this.atvLimitMonthItemProduct = atvLimitMonthItemProduct;
    this.atvLimitMonthNumItemProduct = atvLimitMonthNumItemProduct;
    this.atvMoneyItemProduct = atvMoneyItemProduct;
    this.atvNameItemProduct = atvNameItemProduct;
    this.atvRateItemProduct = atvRateItemProduct;
    this.stvApplyItemProduct = stvApplyItemProduct;
    this.stvLabelItemProduct = stvLabelItemProduct;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product.
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
