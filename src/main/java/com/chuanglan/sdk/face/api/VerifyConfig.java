/*
 * Immutable face-verification settings: a Builder holds defaults and chained setters, and build
 * copies every field into a VerifyConfig once, so later builder changes never reach configs
 * already built. Only the timeout is converted on read, from seconds to milliseconds.
 */
package com.chuanglan.sdk.face.api;

/**
 * 刷脸配置类
 * 通过Builder构建
 */
public class VerifyConfig {

    /**
     * Public final fields, so callers may read either the field or its getter; the values are
     * fixed once the constructor has run.
     */
    public final String screenOrientation;
    public final boolean useVideo;
    public final boolean useBitmap;
    public final boolean useMsgBox;
    public final boolean usePrivacyProtocol;
    public final String faceProgressColor;
    public final String actionModel;
    /**
     * 超时时间，单位秒
     */
    public final int verifyTimeout;

    /**
     * Copies each builder field, so one builder can be reused to build several configs that differ
     * only in what was changed between build calls.
     */
    public VerifyConfig(Builder builder) {
        this.screenOrientation = builder.screenOrientation;
        this.useVideo = builder.useVideo;
        this.useBitmap = builder.useBitmap;
        this.useMsgBox = builder.useMsgBox;
        this.usePrivacyProtocol = builder.usePrivacyProtocol;
        this.faceProgressColor = builder.faceProgressColor;
        this.actionModel = builder.actionModel;
        this.verifyTimeout = builder.verifyTimeout;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public boolean isUseVideo() {
        return useVideo;
    }

    public boolean isUseBitmap() {
        return useBitmap;
    }

    public boolean isUseMsgBox() {
        return useMsgBox;
    }

    public boolean isUsePrivacyProtocol() {
        return usePrivacyProtocol;
    }

    public String getFaceProgressColor() {
        return faceProgressColor;
    }

    public String getActionModel() {
        return actionModel;
    }

    /**
     * The timeout is set in seconds and read in milliseconds, which the request code halves into
     * its connect and read timeouts.
     *
     * @return 超时时间，单位毫秒
     */
    public int getVerifyTimeout() {
        // The default of 10 seconds gives 10000; the stored field and toString stay in seconds.
        return verifyTimeout * 1000;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so verifyTimeout shows seconds, not the milliseconds that
        // getVerifyTimeout returns.
        return "VerifyConfig{" +
                "screenOrientation='" + screenOrientation + '\'' +
                ", useVideo=" + useVideo +
                ", useBitmap=" + useBitmap +
                ", useMsgBox=" + useMsgBox +
                ", usePrivacyProtocol=" + usePrivacyProtocol +
                ", faceProgressColor='" + faceProgressColor + '\'' +
                ", actionModel='" + actionModel + '\'' +
                ", verifyTimeout=" + verifyTimeout +
                '}';
    }

    /**
     * Defaults: orientation ext_params_val_screen_port, useVideo and useBitmap off, useMsgBox on,
     * no privacy page, no progress color, action model LIVENESS, 10 second timeout. Each setter
     * returns this so calls can be chained.
     */
    public static class Builder {
        public String screenOrientation = "ext_params_val_screen_port";
        public boolean useVideo = false;
        public boolean useBitmap = false;
        public boolean useMsgBox = true;
        public boolean usePrivacyProtocol = false;
        /**
         * Stays null unless set, and the built config then carries null.
         */
        public String faceProgressColor;
        public String actionModel = "LIVENESS";
        /**
         * Seconds, stored as given; build does not check the value.
         */
        public int verifyTimeout = 10;

        /**
         * 设置屏幕横竖屏
         */
        public Builder setScreenOrientation(String screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        /**
         * 设置是否识别视频
         */
        public Builder setUseVideo(boolean useVideo) {
            this.useVideo = useVideo;
            return this;
        }

        /**
         * 设置是否需要返回活体比对的最优图
         */
        public Builder setUseBitmap(boolean useBitmap) {
            this.useBitmap = useBitmap;
            return this;
        }

        /**
         * 设置是否需要sdk自带弹框提示
         */
        public Builder setUseMsgBox(boolean useMsgBox) {
            this.useMsgBox = useMsgBox;
            return this;
        }

        /**
         * 设置是否使用隐私协议页
         */
        public Builder setUsePrivacyProtocol(boolean usePrivacyProtocol) {
            this.usePrivacyProtocol = usePrivacyProtocol;
            return this;
        }

        /**
         * 设置取景框进度条颜色
         */
        public Builder setFaceProgressColor(String faceProgressColor) {
            this.faceProgressColor = faceProgressColor;
            return this;
        }

        /**
         * 设置动作活体
         */
        public Builder setActionModel(String actionModel) {
            this.actionModel = actionModel;
            return this;
        }

        /**
         * 设置超时时间，单位秒
         */
        public Builder setVerifyTimeout(int verifyTimeout) {
            this.verifyTimeout = verifyTimeout;
            return this;
        }

        /**
         * Each call creates a new VerifyConfig from the builder's current values.
         */
        public VerifyConfig build() {
            return new VerifyConfig(this);
        }
    }
}
