/*
 * Plain mutable holder for one verification result, handed to VerifyCallback; ints left unset are
 * 0 and references left unset are null.
 */
package com.chuanglan.sdk.face.entity;

import android.graphics.Bitmap;

/**
 * 刷脸结果
 */
public class VerifyResponse {

    public int code;

    public String msg;

    public int innerCode;

    public String innerMsg;

    public String deviceToken;

    public String certifyId;

    public String videoFilePath;

    public Bitmap bitmap;

    @Override
    public String toString() {
        // The bitmap prints through Bitmap's own toString, an object description rather than its
        // pixel data.
        return "VerifyResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", innerCode=" + innerCode +
                ", innerMsg='" + innerMsg + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", certifyId='" + certifyId + '\'' +
                ", videoFilePath='" + videoFilePath + '\'' +
                ", bitmap=" + bitmap +
                '}';
    }
}
