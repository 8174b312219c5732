/*
 * Gives the dependency graph a CoroutineDispatcher by calling provideIODispatcher on the
 * DispatcherModule singleton. create() hands out one shared factory object.
 */
package com.sj.business.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for DispatcherModule.provideIODispatcher(). Written by hand: no kapt runs over the Kotlin
 * modules, and the generated component calls it.
 */
public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static DispatcherModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null enters the graph.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIODispatcher());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads only on the first create(), and the JVM's class initialization builds
     * this single instance without locks.
     */
    private static final DispatcherModule_ProvideIODispatcherFactory INSTANCE = new DispatcherModule_ProvideIODispatcherFactory();
  }
}
