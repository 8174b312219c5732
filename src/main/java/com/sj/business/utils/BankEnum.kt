/*
 * Maps bank codes to Chinese display names, mipmap icon names and icon resource ids, and builds
 * the bank picker list. getAllCode fixes the order and ids. getBankList joins each code's name
 * from getNameByBankCode and its icon from getBankIcoByCode. Icon lookups go from a code or a name
 * to a resource name, then to an id through Resources.getIdentifier. A new bank must be added to
 * the constants, to getAllCode and to every when mapping for the results to stay consistent.
 */
package com.sj.business.utils

import android.content.Context
import com.sj.business.bean.local.BankItemBean

/**
 * The instance methods keep no state, so every instance gives the same results; the code constants
 * live in the companion.
 */
class BankEnum {
    /**
     * Source-only marker for values that hold a bank code; it does no checking by itself.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FUNCTION
    )
    annotation class Bank

    companion object {
        const val ZGGSYH = "ICBC"
        const val ZGNYYH = "ABC"
        const val ZGJSYH = "CCB"
        const val ZGYH = "BOC"
        const val ZGJTYH = "BCOM"
        const val XYYH = "CIB"
        const val ZXYH = "CITIC"
        const val PAYH = "PAB"
        const val ZGYZCXYH = "PSBC"
        const val SHYH = "SHB"
        const val ZGMSYH = "CMBC"
        const val ZSYH = "CMB"
        const val GFYH = "GDB"
        const val HXYH = "HXB"
        const val ZESYH = "ZSB"
        const val HFYH = "HFB"
        const val BHYH = "CBHB"
        const val BJYH = "BOB"
    }


    /**
     * Matches exactly and case-sensitively against the code constants. An unknown code such as
     * "icbc" returns an empty string.
     */
    fun getNameByBankCode(bankCode: String): String {
        var bankName = ""
        when (bankCode) {
            ZGGSYH -> bankName = "工商银行"
            ZGNYYH -> bankName = "农业银行"
            ZGJSYH -> bankName = "建设银行"
            ZGYH -> bankName = "中国银行"
            ZGJTYH -> bankName = "交通银行"
            XYYH -> bankName = "兴业银行"
            PAYH -> bankName = "平安银行"
            ZGYZCXYH -> bankName = "邮储银行"
            SHYH -> bankName = "上海银行"
            ZGMSYH -> bankName = "民生银行"
            ZSYH -> bankName = "招商银行"
            GFYH -> bankName = "广发银行"
            HXYH -> bankName = "华夏银行"
            ZESYH -> bankName = "浙商银行"
            HFYH -> bankName = "恒丰银行"
            BHYH -> bankName = "渤海银行"
            BJYH -> bankName = "北京银行"
            ZXYH->bankName = "中信银行"
        }
        return bankName
    }

    /**
     * Returns the mipmap resource name for a code, or "" for an unknown code; getIdentifier then
     * resolves "" to 0.
     */
    fun getIcoNameByBankCode(bankCode: String): String {
        var bankIcoName = ""
        when (bankCode) {
            ZGGSYH -> bankIcoName = "bank_gongshang"
            ZGNYYH -> bankIcoName = "bank_nongye"
            ZGJSYH -> bankIcoName = "bank_jianshe"
            ZGYH -> bankIcoName = "bank_zhongguo"
            ZGJTYH -> bankIcoName = "bank_jiaotong"
            XYYH -> bankIcoName = "bank_xinye"
            PAYH -> bankIcoName = "bank_pingan"
            ZGYZCXYH -> bankIcoName = "bank_youzheng"
            SHYH -> bankIcoName = "bank_shanghai"
            ZGMSYH -> bankIcoName = "bank_mingsheng"
            ZSYH -> bankIcoName = "bank_zhaoshang"
            GFYH -> bankIcoName = "bank_guangfa"
            HXYH -> bankIcoName = "bank_huaxia"
            ZESYH -> bankIcoName = "bank_zheshang"
            HFYH -> bankIcoName = "bank_hengfeng"
            BHYH -> bankIcoName = "bank_bohai"
            BJYH -> bankIcoName = "bank_beijing"
            ZXYH->bankIcoName = "bank_zhongxin"
        }
        return bankIcoName
    }

    /**
     * Keyed by the Chinese names that getNameByBankCode returns, so a name from that method leads
     * to the same icon name as its code. Any other name gives "".
     */
    fun getIcoNameByBankName(bankName: String): String {
        var bankIcoName = ""
        when (bankName) {
            "中信银行" -> bankIcoName = "bank_zhongxin"
            "工商银行" -> bankIcoName = "bank_gongshang"
            "农业银行" -> bankIcoName = "bank_nongye"
            "建设银行" -> bankIcoName = "bank_jianshe"
            "中国银行" -> bankIcoName = "bank_zhongguo"
            "交通银行" -> bankIcoName = "bank_jiaotong"
            "兴业银行" -> bankIcoName = "bank_xinye"
            "平安银行" -> bankIcoName = "bank_pingan"
            "邮储银行" -> bankIcoName = "bank_youzheng"
            "上海银行" -> bankIcoName = "bank_shanghai"
            "民生银行" -> bankIcoName = "bank_mingsheng"
            "招商银行" -> bankIcoName = "bank_zhaoshang"
            "广发银行" -> bankIcoName = "bank_guangfa"
            "华夏银行" -> bankIcoName = "bank_huaxia"
            "浙商银行" -> bankIcoName = "bank_zheshang"
            "恒丰银行" -> bankIcoName = "bank_hengfeng"
            "渤海银行" -> bankIcoName = "bank_bohai"
            "北京银行" -> bankIcoName = "bank_beijing"
        }
        return bankIcoName
    }

    /**
     * For an unknown code the resource name is "", and getIdentifier returns 0, so callers must
     * treat 0 as meaning no icon.
     */
    fun getBankIcoByCode(mContext: Context, @Bank code: String?): Int {
        var bankIcoName: String? = null
        if (code != null) {
            bankIcoName = getIcoNameByBankCode(code)
        }
        return mContext.resources.getIdentifier(
            bankIcoName,
            "mipmap",
            mContext.packageName
        )
    }

    /**
     * Takes a Chinese display name, not a code, and resolves it through getIcoNameByBankName. An
     * unknown name likewise yields 0.
     */
    fun getBankIcoByName(mContext: Context, @Bank bank: String?): Int {
        var bankIcoName: String? = null
        if (bank != null) {
            bankIcoName = getIcoNameByBankName(bank)
        }
        return mContext.resources.getIdentifier(
            bankIcoName,
            "mipmap",
            mContext.packageName
        )
    }

    /**
     * Builds a new list on each call, so callers may change it. Its order sets the ids in
     * getBankList and differs from the order of the when branches.
     */
    fun getAllCode(): MutableList<String> {
        return mutableListOf(
            ZGGSYH,
            ZGNYYH,
            ZGJSYH,
            ZGYH,
            ZGJTYH,
            XYYH,
            ZXYH,
            PAYH,
            ZGYZCXYH,
            SHYH,
            ZGMSYH,
            ZSYH,
            GFYH,
            HXYH,
            ZESYH,
            HFYH,
            BHYH,
            BJYH,
        )
    }

    /**
     * Builds 18 items, each needing its own resource lookup. A logo of 0 means the mipmap was not
     * found in the package.
     */
    fun getBankList(mContext: Context): List<BankItemBean> {
        // id is the index in getAllCode. For example, ZXYH is seventh, so it gets id
        // 6.
        return getAllCode().mapIndexed { index, bankCode ->
            BankItemBean(
                name = getNameByBankCode(bankCode),
                id = index,
                logo = getBankIcoByCode(mContext, bankCode)
            )
        }
    }
}
