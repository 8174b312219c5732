/*
 * Builds MineCViewModel instances for Dagger from a repository provider and a coroutine dispatcher
 * provider. Each get() call resolves both providers and forwards them to newInstance, which calls
 * the constructor; create() just stores the providers in a new factory.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MineCViewModel_Factory implements Factory<MineCViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MineCViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MineCViewModel get() {
    // The providers are asked afresh each time, repository first and then dispatcher, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MineCViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MineCViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static MineCViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new MineCViewModel(repository, ioDispatcher);
  }
}
