package com.sj.ylw.base

/**
 * EventBusś︂ň«×ńŻôš▒╗
 */
open class BaseEvent {
}
