package com.sj.ylw.event

import com.sj.ylw.base.BaseEvent

/**
 * @Description 登录状态event
 */
class LoginEvent(val status: Int) : BaseEvent()
