package com.sj.business.event

import com.sj.ylw.base.BaseEvent

/**
 * @Description tab
 */
class TabEvent(val tabIndex: Int) : BaseEvent()
