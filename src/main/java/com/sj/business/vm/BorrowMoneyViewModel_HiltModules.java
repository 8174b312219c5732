/*
 * Declares Hilt's wiring for BorrowMoneyViewModel: a map binding from its fully qualified name to
 * the instance, plus that same name in the key set.
 */
package com.sj.business.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BorrowMoneyViewModel_HiltModules {
  private BorrowMoneyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this StringKey identical to the string KeyModule.provide returns; the two are written
     * separately.
     */
    @Binds
    @IntoMap
    @StringKey("com.sj.business.vm.BorrowMoneyViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BorrowMoneyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sj.business.vm.BorrowMoneyViewModel";
    }
  }
}
