/*
 * Creates BorrowProgressViewModel instances for injection; it keeps providers for the repository
 * and IO dispatcher and, on each get, resolves both and passes them through newInstance to the
 * constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BorrowProgressViewModel_Factory implements Factory<BorrowProgressViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BorrowProgressViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BorrowProgressViewModel get() {
    // A fresh ViewModel is constructed per call; this factory holds no instance of its own.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BorrowProgressViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BorrowProgressViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static constructor bridge that skips the providers entirely; arguments are passed on
   * unchecked.
   */
  public static BorrowProgressViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new BorrowProgressViewModel(repository, ioDispatcher);
  }
}
