/*
 * Builds the Retrofit instance for the dependency graph. It takes an OkHttpClient from its
 * provider and hands it to provideRetrofit on the RetrofitClient singleton, so this factory sits
 * one step after the OkHttpClient factory in the chain.
 */
package com.sj.business.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for RetrofitClient.provideRetrofit(...). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class RetrofitClient_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitClient_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() asks the provider again; any reuse of the client or the Retrofit comes from the
    // component's scoping.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitClient_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitClient_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitClient.INSTANCE.provideRetrofit(okHttpClient));
  }
}
