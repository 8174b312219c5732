/*
 * Registers ApplyRecordViewModel with Hilt's ViewModel support through two Dagger modules that
 * share one key, the class's fully qualified name.
 */
package com.sj.business.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyRecordViewModel_HiltModules {
  private ApplyRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected instance to the ViewModel map under that name; this StringKey and the
     * string KeyModule.provide returns are separate literals and must be changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.sj.business.vm.ApplyRecordViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ApplyRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sj.business.vm.ApplyRecordViewModel";
    }
  }
}
