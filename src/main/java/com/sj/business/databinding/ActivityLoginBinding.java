/*
 * Holds typed references to the seven id views of activity_login and provides the factories that
 * produce them. The inflate overloads inflate R.layout.activity_login, and the bind overloads map
 * a view already inflated from it. Each non-deprecated overload passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls ViewDataBinding. The fields are final and
 * set only in the protected constructor.
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sj.business.R;

/**
 * Base binding for activity_login. It holds the views with an id; the layout binds no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetCodeLogin;

  @NonNull
  public final AppCompatEditText aetPhoneNumLogin;

  @NonNull
  public final AppCompatImageView aivCloseLogin;

  @NonNull
  public final AppCompatTextView atvAgreementTipsLogin;

  @NonNull
  public final AppCompatTextView atvGetCodeLogin;

  @NonNull
  public final CheckBox cbAgreementLogin;

  @NonNull
  public final ShapeTextView stvLoginLogin;

  /**
   * The two AppCompatEditText parameters share a type, and so do the two AppCompatTextView
   * parameters. A caller that swaps aetCodeLogin and aetPhoneNumLogin, or the two text views,
   * still compiles, and the fields then point to the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetCodeLogin,
      AppCompatEditText aetPhoneNumLogin,
      AppCompatImageView aivCloseLogin,
      AppCompatTextView atvAgreementTipsLogin,
      AppCompatTextView atvGetCodeLogin,
      CheckBox cbAgreementLogin,
      ShapeTextView stvLoginLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCodeLogin = aetCodeLogin;
    this.aetPhoneNumLogin = aetPhoneNumLogin;
    this.aivCloseLogin = aivCloseLogin;
    this.atvAgreementTipsLogin = atvAgreementTipsLogin;
    this.atvGetCodeLogin = atvGetCodeLogin;
    this.cbAgreementLogin = cbAgreementLogin;
    this.stvLoginLogin = stvLoginLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the root view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes view as the binding's root together with the activity_login id; the cast depends on
    // that id matching this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
