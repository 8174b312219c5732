/*
 * Creates ApplyResultViewModel instances: the two providers are kept in final fields, get resolves
 * a repository and an IO dispatcher from them, and newInstance passes both straight to the
 * ViewModel constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplyResultViewModel_Factory implements Factory<ApplyResultViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ApplyResultViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApplyResultViewModel get() {
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ApplyResultViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ApplyResultViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static so callers holding concrete dependencies can skip the providers; it performs no checks,
   * so null arguments reach the constructor as given.
   */
  public static ApplyResultViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new ApplyResultViewModel(repository, ioDispatcher);
  }
}
