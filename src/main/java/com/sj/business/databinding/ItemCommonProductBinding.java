/*
 * Gives callers typed ways to create or attach a binding for the item_common_product layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_common_product, and
 * every bind overload wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the two deprecated component-taking inflate methods
 * are the only places that name the layout id. The class keeps no fields of its own.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for item_common_product, a layout with no view ids and no variables.
 */
public abstract class ItemCommonProductBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; ItemCommonProductBindingImpl passes 0
   * because nothing observable is bound.
   */
  protected ItemCommonProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductBinding>inflateInternal(inflater, R.layout.item_common_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonProductBinding>inflateInternal(inflater, R.layout.item_common_product, null, false, component);
  }

  public static ItemCommonProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonProductBinding)bind(component, view, R.layout.item_common_product);
  }
}
