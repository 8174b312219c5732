/*
 * Supplies, as a Dagger Factory, HomeCViewModel's fully qualified class name from
 * HomeCViewModel_HiltModules.KeyModule.provide(). The value is null-checked before it is returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeCViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single shared instance lazily, the first time create() touches it, with
   * JVM class initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final HomeCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
