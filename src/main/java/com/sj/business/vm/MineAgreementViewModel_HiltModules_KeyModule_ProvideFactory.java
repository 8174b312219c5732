/*
 * Supplies, as a Dagger Factory, MineAgreementViewModel's fully qualified class name from
 * MineAgreementViewModel_HiltModules.KeyModule.provide(). The value is null-checked before it is
 * returned.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineAgreementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating the single shared instance until create() first runs, with class
   * initialization keeping that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MineAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
