/*
 * Wraps the BindCardViewModel key provider in a Factory<String>, using a holder class so one
 * shared instance is created on first use.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(BindCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
