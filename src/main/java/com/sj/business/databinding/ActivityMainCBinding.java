/*
 * Gives callers typed access to the bottom navigation bar and content frame of activity_main_c.
 * Both are fixed at construction and never reassigned. Every static factory ends in a
 * ViewDataBinding helper keyed by R.layout.activity_main_c. The overloads without a component
 * argument fill in DataBindingUtil's default component, so they behave exactly like the deprecated
 * ones given that component.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sj.business.R;

/**
 * Base binding for activity_main_c. It holds the views with an id; the layout binds no variables.
 */
public abstract class ActivityMainCBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnMainCNavigate;

  @NonNull
  public final FrameLayout flMainCContent;

  protected ActivityMainCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnMainCNavigate,
      FrameLayout flMainCContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnMainCNavigate = bnMainCNavigate;
    this.flMainCContent = flMainCContent;
  }

  @NonNull
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ActivityMainCBinding>inflateInternal(inflater, R.layout.activity_main_c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller must attach the root view itself.
    return ViewDataBinding.<ActivityMainCBinding>inflateInternal(inflater, R.layout.activity_main_c, null, false, component);
  }

  public static ActivityMainCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main_c layout.
    return (ActivityMainCBinding)bind(component, view, R.layout.activity_main_c);
  }
}
