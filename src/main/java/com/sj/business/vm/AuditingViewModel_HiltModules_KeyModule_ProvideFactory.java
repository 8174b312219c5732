/*
 * Dagger Factory<String> around KeyModule.provide; one lazily built instance is shared by every
 * create call, and get forwards to provide.
 */
package com.sj.business.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuditingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens only through create.
     */
    private static final AuditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuditingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
