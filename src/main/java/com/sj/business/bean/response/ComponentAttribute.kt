/*
 * Carries a QR code, a telephone and agreement beans, each possibly null.
 */
package com.sj.business.bean.response

data class ComponentAttribute(
    val QRCode: String?,
    val telephone: String?,
    /*合同*/
    val agreements: List<AgreementBean>?
)
