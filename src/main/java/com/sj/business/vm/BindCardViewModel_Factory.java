/*
 * Assembles BindCardViewModel instances: providers for the repository and the IO dispatcher are
 * stored once, then get resolves both and calls newInstance, which invokes the ViewModel
 * constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BindCardViewModel_Factory implements Factory<BindCardViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BindCardViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BindCardViewModel get() {
    // A new ViewModel per call, with each provider asked exactly once per call.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BindCardViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BindCardViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; arguments are passed on
   * unchecked.
   */
  public static BindCardViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new BindCardViewModel(repository, ioDispatcher);
  }
}
