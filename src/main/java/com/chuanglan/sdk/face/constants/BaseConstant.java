package com.chuanglan.sdk.face.constants;

/**
 * 固定参数定义类
 */
public class BaseConstant {
    /**
     * sdk产品的类型
     */
    public static final String SDK_PRODUCT_TYPE = "0";

    /**
     * 客户端类型
     */
    public static final int SDK_CLIENT_TYPE = 2;


    /**
     * These action strings are not final, so a runtime change is seen by every reader.
     */
    public static String FACE_VERIFY_START_ACTION = "start_action";

    public static String FACE_VERIFY_BACK_ACTION = "back_action";

    /**
     * 刷脸成功标记
     */
    public static final boolean FACE_VERIFY_DEFAULT_YES_STATUS = true;

    /**
     * 刷脸失败标记
     */
    public static final boolean FACE_VERIFY_DEFAULT_NO_STATUS = false;
}
