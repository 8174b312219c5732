/*
 * Dagger module that supplies one singleton CoroutineDispatcher, Dispatchers.IO, to classes that
 * inject a dispatcher instead of naming one directly.
 */
package com.sj.business.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * @Description dispatcher
 */
@Suppress("unused")
@Module
object DispatcherModule {
    @Provides
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
