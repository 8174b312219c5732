/*
 * Supplies, as a Dagger Factory, MineCViewModel's fully qualified class name from
 * MineCViewModel_HiltModules.KeyModule.provide(). The value is null-checked before it is returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so no null reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(MineCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
