package com.chuanglan.sdk.face.listener;

/**
 * 隐私协议页回调
 */
public interface PrivacyCallback {

    /**
     * 同意协议，开始认证
     */
    void onStart();

    /**
     * 返回，未同意协议
     */
    void onBack();
}
