/*
 * Wraps KeyModule.provide in a Dagger Factory of String that holds no state. create() always
 * returns the one instance made when the nested InstanceHolder class is first loaded.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StepOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() would make checkNotNullFromProvides throw NullPointerException;
    // provide() returns a constant.
    return Preconditions.checkNotNullFromProvides(StepOneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StepOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
