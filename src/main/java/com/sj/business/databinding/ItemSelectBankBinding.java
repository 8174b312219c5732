/*
 * Exposes the bank logo image view and the bank name text view of item_select_bank, and offers
 * typed inflate and bind helpers. The constructor only stores the two views;
 * ItemSelectBankBindingImpl supplies them from slots 1 and 2 of its mapped array. All inflate
 * paths reach ViewDataBinding.inflateInternal with R.layout.item_select_bank, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.sj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sj.business.R;

/**
 * Base binding for item_select_bank. It holds the views with an id; the layout binds no variables.
 */
public abstract class ItemSelectBankBinding extends ViewDataBinding {
  /**
   * Slot 1, from R.id.aiv_bank_logo_item_select_bank.
   */
  @NonNull
  public final AppCompatImageView aivBankLogoItemSelectBank;

  /**
   * Slot 2, from R.id.atv_bank_name_item_select_bank.
   */
  @NonNull
  public final AppCompatTextView atvBankNameItemSelectBank;

  protected ItemSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivBankLogoItemSelectBank,
      AppCompatTextView atvBankNameItemSelectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivBankLogoItemSelectBank = aivBankLogoItemSelectBank;
    this.atvBankNameItemSelectBank = atvBankNameItemSelectBank;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.item_select_bank, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root is returned detached; the caller adds it wherever the row is
   * shown.
   */
  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBankBinding>inflateInternal(inflater, R.layout.item_select_bank, null, false, component);
  }

  public static ItemSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_bank.
    return (ItemSelectBankBinding)bind(component, view, R.layout.item_select_bank);
  }
}
