/*
 * OkHttp interceptor whose level is read on every call, so it can be changed at runtime. NONE, the
 * default, passes requests through without logging. Otherwise it times the call from proceed to
 * response.
 */
package com.sj.business.net

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * Logs each request and its response through LogUtils: nothing at NONE, the request line and
 * status at BASIC, and the bodies as well at BODY.
 */
class LogInterceptor : Interceptor {

    var level: Level = Level.NONE

    enum class Level {
        NONE, BASIC, BODY
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        LogUtils.d("--> ${request.method} ${request.url}")
        if (level == Level.BODY) {
            request.body?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                // The body is written into a separate buffer for logging; proceed still sends the
                // request unchanged.
                LogUtils.d(buffer.readString(Charsets.UTF_8))
            }
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds become milliseconds by integer division: 2,500,000 ns is logged as 2ms.
        val tookMs = (System.nanoTime() - startNs) / 1000000
        LogUtils.d("<-- ${response.code} ${request.url} (${tookMs}ms)")
        if (level == Level.BODY) {
            response.body?.let { responseBody ->
                val source = responseBody.source()
                // Makes the source buffer the entire body; reading a clone of that buffer leaves
                // the caller's response body unread and complete.
                source.request(Long.MAX_VALUE)
                // Uses the Content-Type charset when one is declared, and UTF-8 otherwise.
                val charset = responseBody.contentType()?.charset(Charset.forName("UTF-8")) ?: Charsets.UTF_8
                LogUtils.d(source.buffer.clone().readString(charset))
            }
        }
        return response
    }
}
