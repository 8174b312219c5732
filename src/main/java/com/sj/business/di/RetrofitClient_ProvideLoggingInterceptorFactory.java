/*
 * Supplies a LogInterceptor to the dependency graph by calling provideLoggingInterceptor on the
 * RetrofitClient singleton. create() returns one shared, stateless factory.
 */
package com.sj.business.di;

import com.sj.business.net.LogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RetrofitClient.provideLoggingInterceptor(). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class RetrofitClient_ProvideLoggingInterceptorFactory implements Factory<LogInterceptor> {
  @Override
  public LogInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static RetrofitClient_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogInterceptor provideLoggingInterceptor() {
    // A null from the module becomes a NullPointerException here instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(RetrofitClient.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create() through lazy class loading, with no explicit locking.
     */
    private static final RetrofitClient_ProvideLoggingInterceptorFactory INSTANCE = new RetrofitClient_ProvideLoggingInterceptorFactory();
  }
}
