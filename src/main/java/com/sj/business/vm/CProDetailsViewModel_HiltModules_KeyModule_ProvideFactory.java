/*
 * Supplies, as a Dagger Factory, the key string from
 * CProDetailsViewModel_HiltModules.KeyModule.provide(), that view model's fully qualified class
 * name. The value is null-checked before it is returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CProDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CProDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CProDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first runs, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CProDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CProDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
