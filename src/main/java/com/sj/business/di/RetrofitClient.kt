/*
 * Dagger module that builds the network stack in dependency order. It creates a LogInterceptor,
 * then an OkHttpClient that uses it, then a Retrofit instance on that client that reads JSON with
 * Moshi. All three are singletons.
 */
package com.sj.business.di

import com.sj.business.contast.Constants
import com.sj.business.net.BaseInterceptor
import com.sj.business.net.LogInterceptor

import dagger.Module
import dagger.Provides

import java.net.Proxy
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * @Description retrofit
 */
@Module
object RetrofitClient {

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): LogInterceptor {
        return LogInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(loggingInterceptor: LogInterceptor): OkHttpClient {
        // RetrofitUrlManager wraps the builder first so its interceptor can swap request hosts at
        // run time. Proxy.NO_PROXY makes connections ignore the system proxy settings.
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            .addInterceptor(BaseInterceptor())
        // Added after BaseInterceptor, so it sees each request after BaseInterceptor has acted.
        // This sets the level to NONE on the injected singleton itself, overriding any earlier
        // level.
        builder.addInterceptor(loggingInterceptor.apply {
            this.level = LogInterceptor.Level.NONE
        })
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constants.BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
}
