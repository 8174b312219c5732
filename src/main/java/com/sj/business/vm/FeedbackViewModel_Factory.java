/*
 * Builds FeedbackViewModel instances for Dagger from two providers: a repository and a coroutine
 * dispatcher. get() resolves both on every call and hands the results to newInstance, which
 * invokes the constructor; create() only stores the providers in a new factory.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeedbackViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The repository is resolved before the dispatcher, and the arguments follow the constructor's
    // order of repository, then dispatcher.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static FeedbackViewModel newInstance(AppRepositoryImpl repository,
      CoroutineDispatcher ioDispatcher) {
    return new FeedbackViewModel(repository, ioDispatcher);
  }
}
