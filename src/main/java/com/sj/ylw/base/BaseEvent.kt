package com.sj.ylw.base

/**
 * EventBus实体类
 */
open class BaseEvent {
}
