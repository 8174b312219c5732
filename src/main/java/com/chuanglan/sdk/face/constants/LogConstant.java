package com.chuanglan.sdk.face.constants;

/**
 * 日志开关
 */
public class LogConstant {

    /**
     * 控制台日志打印开关
     */
    public static Boolean IS_DEBUGGABLE = false;

    /**
     * 日志上传开关
     */
    public static Boolean IS_REQUEST_DEBUGGABLE = true;
}
