/*
 * Builds HomeAViewModel instances for Dagger from a repository provider and a coroutine dispatcher
 * provider. Each get() call resolves both providers and passes the results to newInstance, which
 * calls the constructor; create() just wraps the two providers.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeAViewModel_Factory implements Factory<HomeAViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HomeAViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeAViewModel get() {
    // Both providers are queried again on every call, so sharing of the repository or dispatcher
    // depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static HomeAViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeAViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static HomeAViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new HomeAViewModel(repository, ioDispatcher);
  }
}
