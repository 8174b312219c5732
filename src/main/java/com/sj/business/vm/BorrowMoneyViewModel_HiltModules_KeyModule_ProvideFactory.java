/*
 * Serves BorrowMoneyViewModel's key string through Dagger's Factory interface, sharing a single
 * factory object built lazily by a nested holder class.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BorrowMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BorrowMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The static provide both calls the module and null-checks its result, so get and direct
    // callers get the same guarantee.
    return Preconditions.checkNotNullFromProvides(BorrowMoneyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BorrowMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BorrowMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
