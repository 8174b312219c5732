/*
 * Holds the two id views of activity_main_a, a BottomNavigationView and a FrameLayout. Instances
 * are produced either by inflating the layout or by binding a view already inflated from it. All
 * factories go through ViewDataBinding with a binding component, the default one unless given, and
 * the constructor fills the final fields once.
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
 * Base binding for activity_main_a. It holds the views with an id; the layout binds no variables.
 */
public abstract class ActivityMainABinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnMainANavigate;

  @NonNull
  public final FrameLayout flMainAContent;

  /**
   * The navigation view comes before the frame layout here; the two types differ, so a swapped
   * call does not compile.
   */
  protected ActivityMainABinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnMainANavigate,
      FrameLayout flMainAContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnMainANavigate = bnMainANavigate;
    this.flMainAContent = flMainAContent;
  }

  @NonNull
  public static ActivityMainABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainABinding>inflateInternal(inflater, R.layout.activity_main_a, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainABinding>inflateInternal(inflater, R.layout.activity_main_a, null, false, component);
  }

  public static ActivityMainABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainABinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main_a tree for the cast to hold.
    return (ActivityMainABinding)bind(component, view, R.layout.activity_main_a);
  }
}
