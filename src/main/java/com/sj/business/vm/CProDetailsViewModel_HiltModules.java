/*
 * Registers CProDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the injected instance into a ViewModel map under its fully qualified class
 * name, and KeyModule adds that same name to a key set.
 */
package com.sj.business.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CProDetailsViewModel_HiltModules {
  private CProDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sj.business.vm.CProDetailsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CProDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string matches the @StringKey in BindsModule, so the key set and the map name the
      // same entry.
      return "com.sj.business.vm.CProDetailsViewModel";
    }
  }
}
