/*
 * Dagger Factory that builds the AppApi service from a Retrofit instance through the ApiProvider
 * module. get() takes a Retrofit from the provider on every call and delegates to the static
 * providerApiService. Callers that already hold both objects can call that method directly.
 */
package com.sj.business.repository;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for ApiProvider.providerApiService(...). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class ApiProvider_ProviderApiServiceFactory implements Factory<AppApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiProvider_ProviderApiServiceFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return providerApiService(module, retrofitProvider.get());
  }

  public static ApiProvider_ProviderApiServiceFactory create(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiProvider_ProviderApiServiceFactory(module, retrofitProvider);
  }

  public static AppApi providerApiService(ApiProvider instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providerApiService(retrofit));
  }
}
