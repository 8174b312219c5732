/*
 * Per-request settings for NetClient.post: connect and read timeouts in milliseconds, 10 s each by
 * default, and whether to run on a background thread, which is off by default. The fields are
 * public and also have setters.
 */
package com.chuanglan.sdk.face.net;

/**
 * 请求配置
 */
public class NetConfig {

    /**
     * 连接超时，单位毫秒
     */
    public int connectTimeout = 10000;

    /**
     * 读取超时，单位毫秒
     */
    public int readTimeout = 10000;

    /**
     * true: the request runs on the SDK's background thread; false: on the calling thread
     */
    public boolean asynchronousRequest = false;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Passed straight to HttpURLConnection, where 0 means no timeout.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public boolean isAsynchronousRequest() {
        return asynchronousRequest;
    }

    public void setAsynchronousRequest(boolean asynchronousRequest) {
        this.asynchronousRequest = asynchronousRequest;
    }
}
