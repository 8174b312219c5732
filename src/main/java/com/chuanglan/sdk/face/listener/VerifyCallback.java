/*
 * Single method through which a VerifyResponse is delivered.
 */
package com.chuanglan.sdk.face.listener;

import com.chuanglan.sdk.face.entity.VerifyResponse;

/**
 * 刷脸结果回调，在主线程回调
 */
public interface VerifyCallback {

    void onResponse(VerifyResponse response);
}
