/*
 * Dagger Factory for AppRepositoryImpl. On every call, get() asks both providers and passes what
 * they return to the static provideAppRepository. No module instance is stored, because the
 * provider method is on the Kotlin object AppRepository.
 */
package com.sj.business.repository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for AppRepository.provideAppRepository(...). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class AppRepository_ProvideAppRepositoryFactory implements Factory<AppRepositoryImpl> {
  private final Provider<AppApi> apiProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AppRepository_ProvideAppRepositoryFactory(Provider<AppApi> apiProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    return provideAppRepository(apiProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AppRepository_ProvideAppRepositoryFactory create(Provider<AppApi> apiProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AppRepository_ProvideAppRepositoryFactory(apiProvider, coroutineDispatcherProvider);
  }

  public static AppRepositoryImpl provideAppRepository(AppApi api, CoroutineDispatcher coroutineDispatcher) {
    // Java reaches the Kotlin object through INSTANCE; a null result throws NullPointerException
    // here and never enters the graph.
    return Preconditions.checkNotNullFromProvides(AppRepository.INSTANCE.provideAppRepository(api, coroutineDispatcher));
  }
}
