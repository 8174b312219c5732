/*
 * Gives the uppercase index letter of a string's first character, for grouping. ASCII letters are
 * uppercased. A CJK ideograph in U+4E00–U+9FA5 gives the first letter of its first toneless pinyin
 * reading. Anything else gives "#".
 */
package com.sj.business.utils

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object FirstLetterUtil {
    fun first(str: String?): String {
        var pinyinName = "#"  //返回"#",给这种特殊符号和数字进行归类
        if (str == null || str == "") return "#"  //返回"#",给这种特殊符号和数字进行归类
        val nameChar = str[0]
        // Example: 'b' is 98, and 98 - 97 + 65 = 66, which is 'B'.
        if (nameChar.toInt() >= 97 && nameChar.toInt() < 123) {  //小写a~z
            pinyinName = (nameChar.toInt() - 97 + 65).toChar().toString()
        } else if (nameChar.toInt() >= 65 && nameChar.toInt() < 91) { //大写A~Z
            pinyinName = nameChar.toString()
        } else { //其它字符
            // 尝试着将汉字转换为汉语拼音
            try {
                val defaultOutputFormat = HanyuPinyinOutputFormat()  // 创建一个定义输出汉语拼音字符串格式的类
                defaultOutputFormat.caseType = HanyuPinyinCaseType.UPPERCASE //大写
                defaultOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE  //无声调
                // 基于指定的 Unicode 代码点，返回相应汉字的汉语拼音表示形式
                if (nameChar.toString().matches("[\\u4E00-\\u9FA5]+".toRegex())) { //汉字
                    val pinyin = PinyinHelper.toHanyuPinyinStringArray(nameChar, defaultOutputFormat)
                    // For a character with several readings, only the first is used. A null
                    // result, or an exception from pinyin4j, leaves "#".
                    if (pinyin != null) pinyinName = pinyin[0][0].toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return pinyinName
    }
}
