/*
 * Keeps one process-wide stack of activities so that any code can find, finish or clear them.
 * BaseActivity pushes each activity in onCreate and removes it in onDestroy, so the top is the
 * newest activity still alive. The stack sits in the companion object, and appManager creates the
 * single instance lazily under a lock.
 */
package com.sj.ylw.base

import android.app.Activity
import java.util.Stack

/**
 * activity管理类
 */
class AppManager private constructor() {

    /**
     * Reports whether the stack holds no activities.
     */
    fun isEmpty(): Boolean {
        return activityStack.isEmpty()
    }

    fun addActivity(activity: Activity) {
        activityStack.push(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun currentActivity(): Activity {
        // Stack.lastElement throws NoSuchElementException on an empty stack, so check isEmpty
        // first when no activity may be open.
        return activityStack.lastElement()
    }

    fun finishActivity() {
        finishActivity(currentActivity())
    }

    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        // Iteration runs from the bottom of the stack, so only the oldest instance of the class is
        // finished and later ones stay open.
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                break
            }
        }
    }

    fun finishAllActivity() {
        activityStack.forEach {
            finishActivity(it)
        }
        // Clearing happens at once, without waiting for each onDestroy to remove its own entry.
        activityStack.clear()
    }

    fun getActivity(cls: Class<*>): Activity? {
        activityStack.forEach {
            if (it.javaClass == cls) {
                return it
            }
        }
        return null
    }

    fun AppExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            activityStack.clear()
            e.printStackTrace()
        }

    }

    companion object {
        private var activityStack = Stack<Activity>()
        private var instance: AppManager? = null
        val appManager: AppManager
            get() {
                if (instance == null) {
                    synchronized(AppManager::class.java) {
                        if (instance == null) {
                            instance = AppManager()
                        }
                    }
                }
                return instance!!
            }
    }

}
