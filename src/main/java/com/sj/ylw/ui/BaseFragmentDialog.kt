/*
 * Base dialog fragment that inflates a data-binding layout, styles its window from overridable
 * getters, creates a view model and then runs the subclass setup hooks. Order matters:
 * onCreateView sets mBinding, and onViewCreated runs initWindow, createViewModel, initView and
 * initData in turn, so both lateinit fields are ready before the subclass hooks run. The three
 * showDialog overloads all end in realShowDialog, which adds or re-shows the fragment under a tag.
 * showAllowingStateLoss is a separate path that sets DialogFragment's internal flags by reflection
 * before adding.
 */
package com.sj.ylw.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.sj.ylw.base.BaseViewModel

abstract class BaseFragmentDialog<VM : BaseViewModel, VB : ViewDataBinding> : CustomDialogFragment(),
    DialogInterface.OnDismissListener {

    /**
     * Assigned by createViewModel in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Set in onCreateView, so it cannot be used before the view is inflated.
     */
    lateinit var mBinding: VB

    abstract fun injectVm(): Class<VM>

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    protected open fun getFragmentTag(): String {
        return javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager, not the inflater, attaches the root
        // view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view is built, so an override takes effect
        // before the dialog's content exists.
        setDialogStyle()
    }

    /**
     * 设置样式
     */
    open fun setDialogStyle() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        createViewModel()
        initView(savedInstanceState)
        initData()
    }

    open fun initWindow() {
        // Each window call is null-safe, so window styling is skipped entirely when there is no
        // dialog.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = window.attributes
            lp.dimAmount = getDimAmount()
            lp.width = getWidth()
            lp.height = getHeight()
            lp.gravity = getGravity()
            // Reassigning attributes is what applies the changes; by default this gives full
            // width, wrap-content height, centered, with 0.5 dim.
            window.attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(getCancelOutside())
        // Applied after setCanceledOnTouchOutside; when false, the dialog ignores both back
        // presses and outside taps, whatever getCancelOutside returns.
        isCancelable = getCancelable()

        // Clearing the decor padding lets a MATCH_PARENT width reach the screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        if (getOutsideTouchable()) {
            // With this flag, touches outside the dialog pass through to the windows behind it.
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
    }

    private fun createViewModel() {
        // NewInstanceFactory calls the class's no-arg constructor, and the result is not kept in a
        // ViewModelStore, so each onViewCreated builds a fresh instance.
        val factory = ViewModelProvider.NewInstanceFactory()
        mViewModel = factory.create(injectVm())
    }

    open fun showDialog(fragmentManager: FragmentManager) {
        showDialog(fragmentManager, getFragmentTag())
    }

    open fun showDialog(fragmentManager: FragmentManager, hasPriority: Boolean = false) {
        showDialog(fragmentManager, getFragmentTag(), hasPriority)
    }

    /**
     * 自定义显示弹框,保证tag唯一性
     */
    open fun showDialog(fragmentManager: FragmentManager, tag: String, hasPriority: Boolean = false) {
        realShowDialog(fragmentManager, tag)
    }

    open fun realShowDialog(fragmentManager: FragmentManager, tag: String) {
        try {
            // Adds the fragment only when it is not yet attached and no fragment already holds the
            // tag; otherwise it only shows it, so a second call on an added dialog reveals it
            // again. commitNow runs the transaction synchronously.
            if (!isAdded && fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
            } else {
                fragmentManager.beginTransaction().show(this).commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so on failure the dialog simply does not appear.
            e.printStackTrace(System.out)
        }
    }


    open fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        //设置 dialog 可以显示
        try {
            // Clears mDismissed and, below, sets mShownByMe, matching the state
            // DialogFragment.show sets before it commits; a missing field is only logged.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this,false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this,true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            // commitAllowingStateLoss only queues the add; if building or committing throws, this
            // falls back to the regular show(manager, tag).
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()  //可能抛异常

        } catch (ex: Exception) {
            //捕获到上述异常就直接进行show显示
            show(manager, tag)
        }

    }



    protected open fun getDimAmount(): Float {
        return 0.5f
    }

    protected open fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    protected open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 是否外部点击取消
     */
    protected open fun getCancelOutside(): Boolean {
        return true
    }

    /**
     * 是否可以取消
     */
    protected open fun getCancelable(): Boolean {
        return true
    }

    /**
     * 是否允许弹框外部区域接收触摸事件
     */
    protected open fun getOutsideTouchable(): Boolean {
        return false
    }


}
