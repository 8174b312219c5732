/*
 * Wraps KeyModule.provide as a Factory<String>; create hands out one shared instance, and get and
 * provide both return the class name after a null check.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on first access, so INSTANCE is built on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ApplyRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
