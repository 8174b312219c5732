package com.sj.business.event

import com.sj.ylw.base.BaseEvent

/**
 * @Description 刷新主界面
 */
class RefreshHomeAEvent : BaseEvent()
