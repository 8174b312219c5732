/*
 * Base for data-binding fragments. onCreateView inflates getLayout and binds it into mBinding.
 * onViewCreated then registers with EventBus if needBus allows and calls initView, initViewModel
 * and initData, in that order. EventBus registration follows the view's lifetime, not the
 * fragment's. registerLoading drives a single lazily built progress dialog, the same way the
 * activity base does.
 */
package com.sj.ylw.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.sj.ylw.R
import org.greenrobot.eventbus.EventBus

/**
 * fragment基础类
 *
 * @param VB [ViewDataBinding]
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var mBinding: VB
        protected set

    private var dialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating without a parent means the XML root's layout params are not resolved against
        // container.
        val view = LayoutInflater.from(context).inflate(getLayout(), null)
        mBinding = DataBindingUtil.bind(view)!!
        mBinding.lifecycleOwner = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, as a view that comes back from the back stack
        // runs this again.
        if (needBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        initViewModel()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
            // Each true shows the one shared dialog and each false hides it, whichever view model
            // sent it.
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
        // With no attached context, nothing is built or shown, and the request is dropped.
        context?.let {
            // The dialog is created once per fragment instance and kept when the view is
            // recreated.
            if (dialog == null) {
                dialog = MaterialDialog(it)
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

    /**
     * 注入布局
     *
     * @return  id
     */
    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * View 初始化
     *
     */
    abstract fun initView()

    /**
     * [ViewModel]的初始化
     * 这里一般是一些响应式的操作，此处统一处理
     *
     */
    abstract fun initViewModel()

    /**
     * 数据初始化
     *
     */
    abstract fun initData()

    /**
     * 是否需要注册 EventBus
     *
     * @return  [Boolean]
     */
    protected open fun needBus(): Boolean {
        return false
    }

}
