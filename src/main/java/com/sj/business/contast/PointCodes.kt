/*
 * Tracking codes, each a fixed string. CODE_ names mostly mark a page or a page state, such as the
 * home page passing or failing its check, while KEY_ names mostly mark a button or action inside a
 * page, such as getting a code, logging in, giving up or closing. The Chinese comment above each
 * entry says what it records; the string value, not the constant name, is what leaves the app.
 */
package com.sj.business.contast

/**
 * Values are const strings, so each use is inlined. Their casing is mixed: some start upper case
 * ("Homepage"), some lower ("giveup"). That casing must be kept exactly, because a change of case
 * makes a different string. Variants of one page share a prefix and differ by suffix, e.g.
 * Applypage_null against Applypage_exist, and Billpage_norecord against Billpage_checkfail.
 * KEY_APPLY_BUTTON and KEY_APPLY_NOW_BUTTON carry the same description but different values, so
 * the two must not be swapped.
 */
object PointCodes {

    /*进入首页*/
    const val CODE_HOME_PAGE = "Homepage"

    /*进入首页C*/
    const val CODE_HOME_PAGE_C = "Homepage_C"

    /*进入借款页*/
    const val CODE_BORROW_PAGE = "Borrowpage"

    /*获取验证码*/
    const val KEY_GET_CODE = "getSmsCode"

    /*进入查询页*/
    const val CODE_CHECK_PAGE = "Checkpage"

    /*进入结果页*/
    const val CODE_RESULT_PAGE = "Resultpage"

    /*进入登录页*/
    const val CODE_LOGIN_PAGE = "Loginpage"

    /*登录按钮*/
    const val KEY_LOGIN_SUCCESS = "loginButton"

    /*下一步按钮*/
    const val KEY_NEXT_STEP_BUTTON = "nextstepButton"

    /*更多产品页面*/
    const val CODE_MORE_PRODUCT = "MoreProductPage"

    /*加载待申请单页面*/
    const val CODE_APPLY_PAGE_NULL = "Applypage_null"

    /*加载申请中单页面*/
    const val CODE_APPLY_PAGE_EXIST = "Applypage_exist"

    /*待申请单页面同意协议*/
    const val CODE_APPLY_PAGE_AGREEMENT = "Applypage_agreement"

    /*待申请单页面未勾选协议*/
    const val CODE_APPLY_PAGE_INTERCEPT = "Applypage_intercept"

    /*账单页面没数据时*/
    const val CODE_BILL_PAGE_NO_RECORD ="Billpage_norecord"

    /*账单页面检测不通过时*/
    const val CODE_BILL_PAGE_CHECK_FAIL ="Billpage_checkfail"

    /*访问首页检测不通过时*/
    const val CODE_HOMEPAGE_CHECK_FAIL = "Homepage_checkfail"

    /*访问首页正常检测时*/
    const val CODE_HOMEPAGE_CHECK = "Homepage_check"

    /* 弹窗提示文案*/
    const val KEY_NO_AGREEMENT_TIPS = "noagreementTips"

    /**
     * 个人页
     */
    const val CODE_PERSONAL_PAGE = "Personalpage"

    /*放弃*/
    const val KEY_GIVE_UP = "giveup"
    /*关闭*/
    const val KEY_CLOSE = "close"
    /*退出*/
    const val KEY_RETURN = "return"

    /**
     * 展示页面
     */
    const val KEY_SHOW_PAGE = "pageUv"

    /**
     * 保存二维码
     */
    const val KEY_SAVE_QR_CODE = "saveQRcode"

    /**
     * 复制公众号
     */
    const val KEY_COPY_OFFICIAL = "copyofficial"

    /**
     * 立刻申请按钮
     */
    const val KEY_APPLY_BUTTON = "applyButton"

    /**
     * 立刻申请按钮
     */
    const val KEY_APPLY_NOW_BUTTON = "applynowButton"

    /**
     * 更多产品
     */
    const val KEY_MORE_PRODUCT = "moreProduct"

    /**
     * 申请记录
     */
    const val CODE_APPLY_RECORD = "applyRecord"

    /**
     * 额度申请
     */
    const val CODE_QUOTA_APPLY_BASIC = "Quotaapply_basic"

    /**
     * 额度申请
     */
    const val CODE_QUOTA_APPLY_FURTHER = "Quotaapply_further"

    /**
     * 激活按钮
     */
    const val KEY_ACTIVATE_BUTTON = "activateButton"

    /**
     * 审批中
     */
    const val KEY_CHECKING_BUTTON = "checkingButton"

    /*激活页面*/
    const val CODE_FACE_A_HOME_REPORT = "Homepage_activate"

    /*最高额度*/
    const val KEY_APPLY_MOST = "applyMost"

    /*激活额度*/
    const val KEY_ACTIVAT_LIMIT = "activatLimit"

    /**
     * 借款步骤
     */
    const val KEY_BORROW_STEP = "borrowStep"

    /**
     * 最低利率
     */
    const val KEY_INTEREST_RATE_LOWEST = "interestrateLowest"

    /**
     * banner
     */
    const val KEY_BANNER = "banner"

    /**
     * 意见反馈
     */
    const val KEY_FEED_BACK = "feedback"

    /**
     * 意见反馈提交
     */
    const val KEY_FEED_BACK_SUCCESS = "feedbackSuccess"
    /**
     * A third code with the Quotaapply_ prefix, beside the basic and further variants. The
     * capitals in the "IDcared" part of its value must be kept as written.
     */
    const val CODE_QUOTA_APPLY_ID_CARED = "Quotaapply_IDcared"
}
