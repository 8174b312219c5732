/*
 * Dagger module that builds a new, unscoped AppRepositoryImpl per injection from the AppApi and
 * dispatcher.
 */
package com.sj.business.repository

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
object AppRepository {

    @Provides
    fun provideAppRepository(
        api: AppApi,
        coroutineDispatcher: CoroutineDispatcher
    ): AppRepositoryImpl {
        return AppRepositoryImpl(api, coroutineDispatcher)
    }

}
