/*
 * Holds typed references to the five id views of activity_feedback. The inflate overloads inflate
 * the layout resource, and the bind overloads map an already inflated tree; both are routed
 * through ViewDataBinding with the default binding component unless one is given. The concrete
 * subclass calls the protected constructor once to fill the final fields.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for activity_feedback. It holds the views with an id; the layout binds no
 * variables.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetTitleFeedback;

  @NonNull
  public final AppCompatImageView aivBackFeedback;

  @NonNull
  public final ConstraintLayout clContainerTitleFeedback;

  @NonNull
  public final ShapeEditText setContentFeedback;

  @NonNull
  public final ShapeTextView stvSubmitFeedback;

  /**
   * Parameters follow the field names alphabetically; each view is stored once, and the fields are
   * final, so they cannot be reassigned later.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetTitleFeedback,
      AppCompatImageView aivBackFeedback,
      ConstraintLayout clContainerTitleFeedback,
      ShapeEditText setContentFeedback,
      ShapeTextView stvSubmitFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetTitleFeedback = aetTitleFeedback;
    this.aivBackFeedback = aivBackFeedback;
    this.clContainerTitleFeedback = clContainerTitleFeedback;
    this.setContentFeedback = setContentFeedback;
    this.stvSubmitFeedback = stvSubmitFeedback;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one the deprecated overload
    // takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an activity_feedback tree yields this type; the cast depends
    // on that layout id.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
