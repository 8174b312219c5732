/*
 * Keys under which values are kept in MMKV: login token, user info, face-recognition status and
 * logs, agreement pop-up dates, tip flags, server time and a product display switch.
 */
package com.sj.business.contast

object MMKVConstants {

    const val USER_TOKEN = "user_token"
    const val USER_INFO = "user_info"

    /*人脸识别状态*/
    const val KEY_USER_FACE_STATUS = "key_user_face_status"

    /*人脸识别结束时状态*/
    const val KEY_FINALLY_TO_FACE_STATUS = "key_finally_to_face_status"

    /*人脸识别日志*/
    const val KEY_FACE_A = "key_face_a"

    /*日志中 content 字段内容*/
    const val KEY_FACE_A_CONTENT = "key_face_a_content"

    /* 用户签署协议后，需要弹窗的"today" 日期 */
    const val KEY_AGREEMENT_LIST = "key_agreement_list"
    /**
     * Each key string must stay unique, since two constants with the same text would read and
     * write the same stored entry.
     */
    const val FACE_A_HOME_TIPS = "face_a_home_tips"
    const val IS_SHOW_REMIND_TIPS = "is_show_remind_tips"

    /**
     * 服务器时间戳
     */
    const val KEY_TIME_SERVER = "key_time_server"
    const val DISPLAY_PRODUCT_SWITCH = "display_product_switch"
}
