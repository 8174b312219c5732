/*
 * Produces BillViewModel objects for injection by pulling a repository and an IO dispatcher from
 * stored providers on each get and forwarding them to newInstance.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BillViewModel_Factory implements Factory<BillViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillViewModel get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the two providers without reading them, so no dependency is resolved until get
   * runs; the public constructor does the same.
   */
  public static BillViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static BillViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new BillViewModel(repository, ioDispatcher);
  }
}
