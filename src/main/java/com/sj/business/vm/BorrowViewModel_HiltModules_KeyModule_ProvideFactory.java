/*
 * Supplies, as a Dagger Factory, the String returned by
 * BorrowViewModel_HiltModules.KeyModule.provide(). Both get() and the static provide() return that
 * value after a null check.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BorrowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BorrowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BorrowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BorrowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BorrowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
