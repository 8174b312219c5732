/*
 * Builds MineAgreementViewModel instances for Dagger from two providers: a repository and a
 * coroutine dispatcher. Each get() call resolves both and forwards them to newInstance, which
 * invokes the constructor; create() only wraps the providers in a new factory.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MineAgreementViewModel_Factory implements Factory<MineAgreementViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MineAgreementViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MineAgreementViewModel get() {
    // Both providers are queried on every call, in the constructor's order of repository then
    // dispatcher, so any sharing of those objects comes from the providers' own scoping.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MineAgreementViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MineAgreementViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static MineAgreementViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new MineAgreementViewModel(repository, ioDispatcher);
  }
}
