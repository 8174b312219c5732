package com.chuanglan.sdk.face.constants;

/**
 * 错误码处理类
 */
public enum CodeEnumConstant {

    /**
     * 刷脸结束
     */
    VERIFY_SUCCESS_CODE(10000, 1000, "刷脸结束"),

    /**
     * 刷脸验证失败
     */
    VERIFY_FAILED_CODE(10001, 1003, "刷脸失败"),

    /**
     * 获取certifyId失败
     */
    ID_REQUEST_FAILED_CODE(10002, 1010, "获取certifyId失败"),

    /**
     * 网络请求失败
     */
    NET_REQUEST_FAIL_CODE(10003, 1023, "网络异常"),

    /**
     * 本地异常
     */
    SDK_EXECPTION_CODE(10004, 1014, "本地异常"),

    /**
     * 重复操作
     */
    SDK_REPEAT_CODE(10005, 1015, "刷脸进行中，请稍后再试"),

    /**
     * 代理返回信息异常
     */
    NET_PROXY_ERROR(10006, 1016, "代理返回信息异常"),

    /**
     * 取消协议授权
     */
    CANCEL_AGREEMENT_AUTHORIZATION(10007, 1017, "取消协议授权"),

    /**
     * 未初始化
     */
    VERIFY_NOT_VERIRY(10008, 1018, "未初始化"),

    /**
     * 内部标记
     */
    ID_REQUEST_SUCCESS_CODE(200000, 200000, "200000");


    /**
     * code is the outward result code and innerCode the detail code. CallbackManager checks both
     * to decide whether a result is reported.
     */
    public final int code;

    public final int innerCode;

    public final String msg;

    CodeEnumConstant(int code, int innerCode, String msg) {
        this.code = code;
        this.innerCode = innerCode;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public int getInnerCode() {
        return innerCode;
    }

    public String getMsg() {
        return msg;
    }
}
