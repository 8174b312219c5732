/*
 * Supplies, as a Dagger Factory, HomeBViewModel's fully qualified class name from
 * HomeBViewModel_HiltModules.KeyModule.provide(). The value is null-checked before it is returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeBViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing a null from the @Provides method into the
    // graph.
    return Preconditions.checkNotNullFromProvides(HomeBViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeBViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
