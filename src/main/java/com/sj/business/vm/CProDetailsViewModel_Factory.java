/*
 * Builds CProDetailsViewModel instances for Dagger. get() pulls an AppRepositoryImpl from the
 * stored provider and passes it to newInstance, which calls the constructor directly; create()
 * only wraps the provider.
 */
package com.sj.business.vm;

import com.sj.business.repository.AppRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CProDetailsViewModel_Factory implements Factory<CProDetailsViewModel> {
  private final Provider<AppRepositoryImpl> repositoryProvider;

  public CProDetailsViewModel_Factory(Provider<AppRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CProDetailsViewModel get() {
    // The provider is asked again on every call, so whether two view models share one repository
    // depends on that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CProDetailsViewModel_Factory create(
      Provider<AppRepositoryImpl> repositoryProvider) {
    return new CProDetailsViewModel_Factory(repositoryProvider);
  }

  public static CProDetailsViewModel newInstance(AppRepositoryImpl repository) {
    return new CProDetailsViewModel(repository);
  }
}
