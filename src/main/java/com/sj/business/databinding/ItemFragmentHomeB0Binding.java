/*
 * Offers typed inflate and bind entry points for the item_fragment_home_b_0 layout. Inflate calls
 * either supply a component or take DataBindingUtil.getDefaultComponent(), and then reach
 * ViewDataBinding.inflateInternal with R.layout.item_fragment_home_b_0. Bind calls cast the
 * binding found for an existing view. The class adds no view fields, so callers reach the layout
 * only through getRoot().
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
 * Base binding for item_fragment_home_b_0, a layout with no view ids and no variables.
 */
public abstract class ItemFragmentHomeB0Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count, since the layout observes nothing.
   */
  protected ItemFragmentHomeB0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentHomeB0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeB0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeB0Binding>inflateInternal(inflater, R.layout.item_fragment_home_b_0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeB0Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentHomeB0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeB0Binding>inflateInternal(inflater, R.layout.item_fragment_home_b_0, null, false, component);
  }

  public static ItemFragmentHomeB0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentHomeB0Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragmentHomeB0Binding)bind(component, view, R.layout.item_fragment_home_b_0);
  }
}
