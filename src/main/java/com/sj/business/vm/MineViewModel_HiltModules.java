/*
 * Registers MineViewModel with Hilt's view model support through two Dagger modules. BindsModule
 * puts the instance into a qualified ViewModel map keyed by the class-name string, and KeyModule
 * adds that same string to a qualified set of keys.
 */
package com.sj.business.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the literal returned by KeyModule.provide are the same text and must be
     * kept identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.sj.business.vm.MineViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sj.business.vm.MineViewModel";
    }
  }
}
