/*
 * Two groups of product placement markers. String codes name the screen or situation where a
 * pre-authorised product entry is shown. Integer flags name where a product list is displayed.
 */
package com.sj.business.contast

object ProductPositionCode {


    /*产品进件页预授情形*/
    const val OFFLINE_HOME = "offlineHome" //首页
    const val OFFLINE_INDIVIDUAL_CENTER = "offlineIndividualCenter" //个人中心
    const val OFFLINE_RAPID = "offlineRapid"
    const val OFFLINE_RESULT = "offlineResult" //结果页
    const val OFFLINE_WHOLE_SALE = "offlineWholesale"
    const val OFF_PRE_DETAILS_REFRESH = "offPreDetailsRefresh"


    /*产品列表展示*/
    const val FLAG_PRODUCT_APPLY_HOME_LIST = 1 //首页列表展示
    const val FLAG_PRODUCT_APPLY_HOME_TOP = 2 //首页置顶展示
    /**
     * The integer flags are not consecutive (1, 2, 5, 7, 9, 11, 20), so they act as distinct ids,
     * not as indexes.
     */
    const val FLAG_PRODUCT_APPLY_RETENTION_OVER = 5
    const val FLAG_PRODUCT_APPLY_BORROW_TAB = 7 //借款tab展示
    const val FLAG_PRODUCT_APPLY_DETAILS_RETURN = 9 //详情页返回展示
    const val FLAG_PRODUCT_APPLY_RECORD = 11 //申请记录展示
    const val FLAG_PRODUCT_APPLY_MINE = 20 //我的展示
    /**
     * Unlike its integer neighbours, DETAIL_BACK is a string.
     */
    const val DETAIL_BACK = "detailBack" //详情页返回


}
