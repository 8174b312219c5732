/*
 * Declares typed handles for the views of the activity_remind_tips layout, plus the static factory
 * methods that create or attach such a binding. The views are a bottom button container, two
 * ShapeTextViews and a content TextView. A concrete subclass supplies the views through the
 * protected constructor, and each public field then holds the same view for the binding's life.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with the activity_remind_tips layout id. The component-less overloads
 * pass DataBindingUtil's default component.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityRemindTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBtnRemindTips;

  @NonNull
  public final ShapeTextView stvAgreeRemindTips;

  @NonNull
  public final ShapeTextView stvNotAgreeRemindTips;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityRemindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomBtnRemindTips, ShapeTextView stvAgreeRemindTips,
      ShapeTextView stvNotAgreeRemindTips, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBtnRemindTips = clBottomBtnRemindTips;
    this.stvAgreeRemindTips = stvAgreeRemindTips;
    this.stvNotAgreeRemindTips = stvNotAgreeRemindTips;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityRemindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityRemindTipsBinding>inflateInternal(inflater, R.layout.activity_remind_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivityRemindTipsBinding>inflateInternal(inflater, R.layout.activity_remind_tips, null, false, component);
  }

  public static ActivityRemindTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_remind_tips.
    return (ActivityRemindTipsBinding)bind(component, view, R.layout.activity_remind_tips);
  }
}
