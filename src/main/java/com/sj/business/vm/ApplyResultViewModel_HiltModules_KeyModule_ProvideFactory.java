/*
 * Supplies ApplyResultViewModel's map key as a Factory<String>, shared through a single holder
 * instance; get delegates to the static provide.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a bad key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ApplyResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ApplyResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
