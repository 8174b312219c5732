/*
 * Builds ApplyRecordViewModel objects for Dagger: the constructor or create stores a repository
 * provider and an IO dispatcher provider, and each get call reads both and hands them to
 * newInstance, which calls the ViewModel constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplyRecordViewModel_Factory implements Factory<ApplyRecordViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ApplyRecordViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApplyRecordViewModel get() {
    // Both providers are queried on every call, not at construction, so each ViewModel receives
    // whatever instance its provider yields at that moment.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ApplyRecordViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ApplyRecordViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static ApplyRecordViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new ApplyRecordViewModel(repository, ioDispatcher);
  }
}
