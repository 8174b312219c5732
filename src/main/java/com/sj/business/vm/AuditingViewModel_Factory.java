/*
 * Dagger factory for AuditingViewModel that defers dependency lookup: construction only stores a
 * repository provider and an IO dispatcher provider, and get reads both each time it builds a
 * ViewModel.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuditingViewModel_Factory implements Factory<AuditingViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuditingViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AuditingViewModel get() {
    // Every call constructs a new AuditingViewModel; nothing is cached in this factory, so any
    // reuse must come from the caller.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AuditingViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuditingViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static AuditingViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new AuditingViewModel(repository, ioDispatcher);
  }
}
