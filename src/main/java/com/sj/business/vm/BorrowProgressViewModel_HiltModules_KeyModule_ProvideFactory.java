/*
 * Factory<String> for BorrowProgressViewModel's key: get delegates to the static provide, and
 * create returns the single instance from the holder class.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BorrowProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BorrowProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null module result into an exception at this point, before
    // the key reaches the set.
    return Preconditions.checkNotNullFromProvides(BorrowProgressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BorrowProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BorrowProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
