/*
 * Builds the SDK's request URLs by appending fixed paths to a host read from a system property.
 * The property is read each time, so changing it affects the next URL built.
 */
package com.chuanglan.sdk.face.constants;

/**
 * 请求地址
 * The host comes from the system property "chuanglan.face.host" (scheme, host and port, e.g.
 * http://127.0.0.1:8080), read on every call; without it the placeholder host below is used.
 */
public class RequestConstant {

    public static final String HOST_PROPERTY = "chuanglan.face.host";

    public static final String DEFAULT_HOST = "https://face-vendor.invalid";

    public static String getHost() {
        String host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /**
     * 获取certifyId
     */
    public static String getCertifyIdUrl() {
        return getHost() + "/face/certifyId";
    }

    /**
     * 认证初始化代理
     */
    public static String getInitProxyUrl() {
        return getHost() + "/face/initProxy";
    }

    /**
     * 认证结果校验
     */
    public static String getFaceVerifyUrl() {
        return getHost() + "/face/verify";
    }

    /**
     * 日志上报
     */
    public static String getLogReportUrl() {
        return getHost() + "/face/log";
    }
}
