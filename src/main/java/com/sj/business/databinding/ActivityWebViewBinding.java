/*
 * Exposes the back button, title text, title container and content container of activity_web_view
 * as public final fields, set once by the protected constructor. Every static inflate and bind
 * method goes to ViewDataBinding with R.layout.activity_web_view, using DataBindingUtil's default
 * component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for activity_web_view. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackWebView;

  @NonNull
  public final AppCompatTextView atvTitleWebView;

  @NonNull
  public final ConstraintLayout clContainerTitleWebView;

  /**
   * The content container is a LinearLayoutCompat, so views added to it at runtime are stacked
   * along its orientation.
   */
  @NonNull
  public final LinearLayoutCompat llContainerWebView;

  /**
   * Views are matched by position, so a subclass must pass them in this order.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackWebView,
      AppCompatTextView atvTitleWebView,
      ConstraintLayout clContainerTitleWebView,
      LinearLayoutCompat llContainerWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackWebView = aivBackWebView;
    this.atvTitleWebView = atvTitleWebView;
    this.clContainerTitleWebView = clContainerTitleWebView;
    this.llContainerWebView = llContainerWebView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_web_view layout.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
