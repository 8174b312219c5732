/*
 * Base for data-binding activities. onCreate adds the activity to AppManager, inflates getLayout
 * into mBinding and, if needBus allows, registers with EventBus. It then styles the status and
 * navigation bars and calls initView, initViewModel and initData, in that order. Subclasses change
 * the styling by overriding hooks, where false or -1 keeps the standard look. registerLoading
 * links view models to one shared progress dialog. getResources rescales every resource lookup to
 * a 375-unit design size.
 */
package com.sj.ylw.base

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.sj.ylw.R
import org.greenrobot.eventbus.EventBus

/**
 * 一个 [androidx.appcompat.app.AppCompatActivity] 基类
 *
 * @param VB [ViewDataBinding]
 * @see BaseViewModel
 * @see R
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB
        protected set

    private var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.appManager.addActivity(this)
        // setContentView inflates the layout and attaches it in one step. Setting lifecycleOwner
        // next lets LiveData used in binding expressions refresh the views.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        // onDestroy unregisters under the same test, so needBus must return the same value for the
        // whole life of the activity.
        if (needBus()) {
            EventBus.getDefault().register(this)
        }
        // With dark font, a hook that returns -1 leaves its ImmersionBar setting alone, except the
        // navigation bar, which falls back to white.
        if (setImmersionBarDarkFont()) {
            val immersionBar = ImmersionBar.with(this, false)
            if (setImmersionBarColor() != -1) {
                immersionBar.statusBarColor(setImmersionBarColor())
            }
            if (setImmersionBaMarginId() != -1) {
                immersionBar.titleBarMarginTop(setImmersionBaMarginId())
            }
            if (setImmersionNavigationBarColor() != -1) {
                immersionBar.navigationBarColor(setImmersionNavigationBarColor())
            } else {
                immersionBar.navigationBarColor("#ffffff")
            }
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.statusBarDarkFont(false)
            immersionBar.navigationBarColor("#ffffff")
            immersionBar.init()
        }
        //= View 基础配置
        initView()
        //= ViewModel 基础配置
        initViewModel()
        //= 数据后续处理
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // A failure here is swallowed so that the EventBus unregister below still runs.
            AppManager.appManager.removeActivity(this)
        } catch (e: Exception) {
        }
        if (needBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 绑定loading显示隐藏
     * 此处统一处理
     */
    protected open fun registerLoading(vararg vm: BaseViewModel) {
        vm.forEach {
            // Every true shows the shared dialog and every false hides it. When several view
            // models are registered, the last value posted from any of them decides.
            it.dialogLoad.observe(this) { load ->
                if (load) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        }
    }

    private fun showLoading() {
        let {
            // The dialog is built once, on first use, and is then reused. lifecycleOwner ties it
            // to this activity's lifecycle.
            if (dialog == null) {
                dialog = MaterialDialog(this)
                    .cancelable(false)
                    .cornerRadius(literalDp = 8f)
                    .customView(
                        R.layout.custom_progress_dialog_view,
                        noVerticalPadding = true
                    )
                    .lifecycleOwner(this)
                    .maxWidth(R.dimen.dp_120)
            }
            dialog?.show()
        }
    }

    private fun dismissLoading() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    // 子类必须实现父类的抽象方法，也可以自己定一个抽象方法让子类去实现

    /**
     * 注入View
     *
     */
    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * View 初始化
     *
     */
    abstract fun initView()

    /**
     * 注入 ViewModel
     *
     */
    abstract fun initViewModel()

    /**
     * 数据初始化
     *
     */
    abstract fun initData()

    /**
     * [AdaptScreenUtils.adaptWidth] [ScreenUtils.isPortrait]
     * 双方案适配
     *
     * @return  [Resources]
     */
    override fun getResources(): Resources {
        // Portrait scales resources so that the screen width equals 375 design units. Landscape
        // does the same with the height.
        return if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(super.getResources(), 375)
        } else {
            AdaptScreenUtils.adaptHeight(super.getResources(), 375)
        }
    }

    /**
     * 是否需要注册 EventBus
     *
     * @return  [Boolean]
     */
    protected open fun needBus(): Boolean {
        return false
    }


    /**
     * 解决状态栏和布局重叠问题:
     * 1、导航栏文字颜色切换
     * 2、状态栏字体颜色切换
     */
    protected open fun setImmersionBarDarkFont(): Boolean {
        return false
    }

    /**
     * 设置需要顶部留出状态栏高度的 View id
     */
    protected open fun setImmersionBaMarginId(): Int {
        return -1
    }


    /**
     * 设置状态栏颜色
     */
    protected open fun setImmersionBarColor(): Int {
        return -1
    }


    /**
     * 设置导航栏颜色
     */
    protected open fun setImmersionNavigationBarColor(): Int {
        return -1
    }

}
