/*
 * Supplies BorrowViewModel objects to Dagger: stored providers yield a repository and an IO
 * dispatcher on every get, and newInstance passes them to the ViewModel constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BorrowViewModel_Factory implements Factory<BorrowViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BorrowViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BorrowViewModel get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; neither is read until get is called, so building the factory
   * resolves no dependencies.
   */
  public static BorrowViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BorrowViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers with concrete dependencies build a BorrowViewModel directly, bypassing the
   * providers.
   */
  public static BorrowViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new BorrowViewModel(repository, ioDispatcher);
  }
}
