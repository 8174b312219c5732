/*
 * Builds BorrowMoneyViewModel for Dagger: a repository provider and an IO dispatcher provider are
 * captured by the constructor or create, and get draws one value from each before delegating to
 * newInstance.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BorrowMoneyViewModel_Factory implements Factory<BorrowMoneyViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BorrowMoneyViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BorrowMoneyViewModel get() {
    // Providers are consulted per call, so the dependencies a ViewModel gets are decided when it
    // is built, not when this factory is made.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BorrowMoneyViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BorrowMoneyViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static BorrowMoneyViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new BorrowMoneyViewModel(repository, ioDispatcher);
  }
}
