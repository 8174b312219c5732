/*
 * Creates NoProductViewModel objects for Dagger, using a provider for the repository and a
 * provider for the coroutine dispatcher. The static create() just keeps the providers. get() pulls
 * one value from each provider and forwards them to newInstance, which invokes the constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoProductViewModel_Factory implements Factory<NoProductViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoProductViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoProductViewModel get() {
    // The providers are consulted on each call, giving a new view model every time. Whether its
    // dependencies are shared depends on the scoping of those providers.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static NoProductViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoProductViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static NoProductViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new NoProductViewModel(repository, ioDispatcher);
  }
}
