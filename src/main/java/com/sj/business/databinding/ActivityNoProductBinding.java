/*
 * Declares typed handles for the views of the activity_no_product layout: a back image, a title
 * container, top and bottom ShapeConstraintLayouts, a QR-code ImageView and two ShapeTextViews. It
 * also provides the static factory methods that produce such a binding. A concrete subclass finds
 * the views and passes them in once through the protected constructor, so every public field stays
 * fixed for the binding's life. All four inflate overloads end in ViewDataBinding.inflateInternal,
 * and both bind overloads end in ViewDataBinding.bind, each with the activity_no_product layout
 * id. The overloads that take no component use the default from DataBindingUtil.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

public abstract class ActivityNoProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivBackNoProduct;

  @NonNull
  public final ShapeConstraintLayout clBottomContainerNoProduct;

  @NonNull
  public final ConstraintLayout clContainerTitleNoProduct;

  @NonNull
  public final ShapeConstraintLayout clTopContainerNoProduct;

  @NonNull
  public final ImageView ivQrCodeNoProduct;

  @NonNull
  public final ShapeTextView stvCopyNoProduct;

  @NonNull
  public final ShapeTextView stvSaveNoProduct;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 0.
   */
  protected ActivityNoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBackNoProduct, ShapeConstraintLayout clBottomContainerNoProduct,
      ConstraintLayout clContainerTitleNoProduct, ShapeConstraintLayout clTopContainerNoProduct,
      ImageView ivQrCodeNoProduct, ShapeTextView stvCopyNoProduct, ShapeTextView stvSaveNoProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBackNoProduct = aivBackNoProduct;
    this.clBottomContainerNoProduct = clBottomContainerNoProduct;
    this.clContainerTitleNoProduct = clContainerTitleNoProduct;
    this.clTopContainerNoProduct = clTopContainerNoProduct;
    this.ivQrCodeNoProduct = ivQrCodeNoProduct;
    this.stvCopyNoProduct = stvCopyNoProduct;
    this.stvSaveNoProduct = stvSaveNoProduct;
  }

  @NonNull
  public static ActivityNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout params for the inflated tree.
    return ViewDataBinding.<ActivityNoProductBinding>inflateInternal(inflater, R.layout.activity_no_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and lacks parent layout params.
    return ViewDataBinding.<ActivityNoProductBinding>inflateInternal(inflater, R.layout.activity_no_product, null, false, component);
  }

  public static ActivityNoProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_no_product.
    return (ActivityNoProductBinding)bind(component, view, R.layout.activity_no_product);
  }
}
