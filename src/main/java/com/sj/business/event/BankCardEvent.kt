package com.sj.business.event

import com.sj.ylw.base.BaseEvent

/**
 * @Description 选择银行卡event
 */
class BankCardEvent(val id: Int, val card: String, val name: String) : BaseEvent()
