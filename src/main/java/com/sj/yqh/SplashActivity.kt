/*
 * Startup screen that shows the system splash screen, sets the base address for Retrofit requests,
 * and then asks SplashViewModel to query configuration. It also listens on the event bus, and when
 * a LoginEvent with status 2 arrives it logs the user out and runs the configuration query again.
 */
package com.sj.yqh

import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.haowudai.fxm.R
import com.haowudai.fxm.databinding.ActivitySplashBinding
import com.sj.business.utils.UserCenterUtils
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.event.LoginEvent
import com.sj.yqh.vm.SplashViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    val vm: SplashViewModel by viewModels()

    override fun setImmersionBarColor(): Int {
        return R.color.white
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate runs.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): Int {
        return R.layout.activity_splash
    }

    override fun initViewModel() {
        registerLoading(vm)
    }


    override fun initView() {

    }

    // 需要注册 Bus 通知
    override fun needBus() = true

    /**
     * 默认方式，直接设置地址
     */
    override fun initData() {
        // 设置地址
        RetrofitUrlManager.getInstance()
            .startAdvancedModel("https://www.app.example/api/fuxiaomao/")
        // 查询配置
        vm.queryDisposition()
    }

    @Subscribe
    fun receiveEvent(baseEvent: BaseEvent) {
        if (baseEvent is LoginEvent) {
            // Other status values and other event types are ignored.
            if (baseEvent.status == 2) {
                UserCenterUtils.loginOut()
                vm.queryDisposition()
            }
        }
    }
}
