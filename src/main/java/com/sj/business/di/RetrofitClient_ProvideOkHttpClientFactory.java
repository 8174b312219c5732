/*
 * Builds the OkHttpClient for the dependency graph. get() pulls a LogInterceptor from its provider
 * and passes it to provideOkHttpClient on the RetrofitClient singleton. create() makes a new
 * factory each time because each one wraps its own provider.
 */
package com.sj.business.di;

import com.sj.business.net.LogInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for RetrofitClient.provideOkHttpClient(...). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class RetrofitClient_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LogInterceptor> loggingInterceptorProvider;

  public RetrofitClient_ProvideOkHttpClientFactory(Provider<LogInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is asked on every get(), so whether the interceptor and client are shared
    // depends on how the component scopes them.
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static RetrofitClient_ProvideOkHttpClientFactory create(Provider<LogInterceptor> loggingInterceptorProvider) {
    return new RetrofitClient_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(LogInterceptor loggingInterceptor) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitClient.INSTANCE.provideOkHttpClient(loggingInterceptor));
  }
}
