/*
 * Application entry point that sets up the shared utility library, turns its logging off under a
 * fixed global tag, and starts MMKV storage, all in onCreate.
 */
package com.sj.yqh

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // # 工具类
        Utils.init(this)
        // # 日志开关
        LogUtils.getConfig().setLogSwitch(false)
        LogUtils.getConfig().setGlobalTag("okhttp.OkHttpClient")
        // MMKV 初始化
        MMKV.initialize(this)
    }

}
