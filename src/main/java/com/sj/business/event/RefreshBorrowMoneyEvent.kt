package com.sj.business.event

import com.sj.ylw.base.BaseEvent

/**
 * @Description 刷新借款界面
 */
class RefreshBorrowMoneyEvent : BaseEvent()
