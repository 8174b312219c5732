/*
 * Supplies, as a Dagger Factory, HomeAViewModel's fully qualified class name from
 * HomeAViewModel_HiltModules.KeyModule.provide(). The value is null-checked before it is returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeAViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single shared instance until create() first runs, and class
   * initialization guards it.
   */
  private static final class InstanceHolder {
    private static final HomeAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
