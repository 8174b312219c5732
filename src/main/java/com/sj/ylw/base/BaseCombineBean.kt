package com.sj.ylw.base

class BaseCombineBean<T1, T2, T3> @JvmOverloads constructor(
    var data1: T1?,
    var data2: T2?,
    var data3: T3? = null
)

/**
 * Two-value form: the third type is left as Any.
 */
fun <T1, T2> BaseCombineBean(data1: T1?, data2: T2?) = BaseCombineBean<T1, T2, Any>(data1, data2)
