/*
 * Describes one component by key, order number and a nullable list of attributes.
 */
package com.sj.business.bean.response

class Component(
    val componentAttributes: List<ComponentAttribute>?,
    val componentKey: String?,
    val componentOrder: Int?
)
