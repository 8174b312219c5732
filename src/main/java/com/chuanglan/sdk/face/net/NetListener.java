package com.chuanglan.sdk.face.net;

/**
 * 请求结果回调，在请求所在线程回调
 */
public interface NetListener {

    /**
     * @param responseCode HTTP状态码
     * @param response     响应内容
     */
    void onSuccess(int responseCode, String response);

    /**
     * @param responseCode HTTP状态码，未得到响应时为-1
     * @param failReason   失败原因
     */
    void onFailure(int responseCode, String failReason);
}
