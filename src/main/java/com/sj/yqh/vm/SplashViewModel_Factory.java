/*
 * Dagger Factory for SplashViewModel. create wraps two providers in a factory, get resolves both
 * and calls newInstance, and newInstance calls the constructor directly. The factory keeps no
 * ViewModel, so each get() returns a new one.
 */
package com.sj.yqh.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates a fresh SplashViewModel on each get() from a repository and an IO dispatcher.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Supplies the AppRepositoryImpl given to each new SplashViewModel.
   */
  private final Provider<AppRepositoryImpl> repositoryProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the ViewModel's second constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SplashViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are asked on every call. Any sharing of the repository or dispatcher comes
    // from the providers' scopes, not from here.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Stores the providers without calling them; nothing is resolved until get().
    return new SplashViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static SplashViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    // Arguments go straight through in constructor order: the repository first, then the IO
    // dispatcher.
    return new SplashViewModel(repository, ioDispatcher);
  }
}
