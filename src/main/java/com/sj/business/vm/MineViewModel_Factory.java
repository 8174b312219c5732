/*
 * Builds MineViewModel objects for the Dagger graph from two providers, one for the repository and
 * one for the coroutine dispatcher. create() only stores the providers, and each get() resolves
 * both providers before passing them to newInstance, which calls the constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MineViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MineViewModel get() {
    // Both providers are queried on every call, so each get() makes a new view model. Whether the
    // repository and dispatcher are shared between calls depends on how those providers are
    // scoped.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MineViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MineViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static MineViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new MineViewModel(repository, ioDispatcher);
  }
}
