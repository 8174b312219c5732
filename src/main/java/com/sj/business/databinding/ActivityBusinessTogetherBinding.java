/*
 * Gives typed access to the business-together screen's title container and creates the binding
 * from a LayoutInflater or an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_business_together, and the forms without a component use DataBindingUtil's
 * default. A subclass supplies the container through the protected constructor.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for activity_business_together. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityBusinessTogetherBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clContainerTitleBusinessTogether;

  protected ActivityBusinessTogetherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainerTitleBusinessTogether) {
    // _localFieldCount is how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerTitleBusinessTogether = clContainerTitleBusinessTogether;
  }

  @NonNull
  public static ActivityBusinessTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityBusinessTogetherBinding>inflateInternal(inflater, R.layout.activity_business_together, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root view.
    return ViewDataBinding.<ActivityBusinessTogetherBinding>inflateInternal(inflater, R.layout.activity_business_together, null, false, component);
  }

  public static ActivityBusinessTogetherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessTogetherBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast relies on the
    // lookup returning this type.
    return (ActivityBusinessTogetherBinding)bind(component, view, R.layout.activity_business_together);
  }
}
