/*
 * Supplies StepTwoViewModel objects to Dagger from a repository provider and a coroutine
 * dispatcher provider. create() just keeps the providers, and get() resolves both at call time and
 * forwards them through newInstance to the constructor.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StepTwoViewModel_Factory implements Factory<StepTwoViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StepTwoViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StepTwoViewModel get() {
    // Each call resolves both providers again and builds a new view model. Provider scoping
    // decides whether its dependencies are shared.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static StepTwoViewModel_Factory create(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StepTwoViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static StepTwoViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new StepTwoViewModel(repository, ioDispatcher);
  }
}
