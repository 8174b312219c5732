/*
 * Loads the borrow list for the borrow-progress screen. getContentJson fetches content from the
 * repository and caches the server timestamp and the whole response in MMKV. It then parses the
 * response's embedded JSON string into a FaceAHomeBean and hands its borrow list, newest first, to
 * the lazily built adapter. Tapping a row sends that BorrowBean, as JSON, to the details screen.
 */
package com.sj.business.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.sj.business.R
import com.sj.business.activity.BorrowRepayDetailsActivity
import com.sj.business.adapter.BorrowProgressAdapter
import com.sj.business.bean.local.BorrowBean
import com.sj.business.bean.local.FaceAHomeBean
import com.sj.business.bean.response.FaceABean
import com.sj.business.ext.json2DataBean
import com.sj.business.repository.AppRepositoryImpl
import com.sj.business.utils.MMKVUtils
import com.sj.ylw.base.BaseViewModel
import com.sj.ylw.ext.isFastClick
import com.sj.ylw.net.RequestException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 借款进程
 */
class BorrowProgressViewModel @Inject constructor(
    private val repository: AppRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The adapter is created on first access, and the empty view uses the application context, not
     * an activity.
     */
    val mAdapter by lazy {
        BorrowProgressAdapter().apply {
            setEmptyView(LayoutInflater.from(Utils.getApp().applicationContext).inflate(R.layout.layout_empty, null, false).apply {
                findViewById<TextView>(R.id.atv_content_empty).setText("您当前无借款记录")
            })
            setOnItemClickListener { adapter, view, position ->
                if (view.isFastClick()) return@setOnItemClickListener
                // The cast assumes every adapter item is a BorrowBean.
                val item = adapter.data[position] as BorrowBean
                Bundle().apply {
                    // The details activity must read the key "item" and parse it back from JSON.
                    putString("item", GsonUtils.toJson(item))
                }.also {
                    ActivityUtils.startActivity(it, BorrowRepayDetailsActivity::class.java)
                }
            }
        }
    }

    val refresh = MutableLiveData<Boolean?>() //刷新

    fun refreshUI() {
        // Set before the request so the view shows loading; the answer, or its failure, resets it
        // to false.
        refresh.value = true
        getContentJson()
    }

    private fun getContentJson() {
        callServerApi(
            call = {
                repository.getContent().json2DataBean<FaceABean> { refresh.value = false }
            }, success = {
                refresh.value = false
                MMKVUtils.encode("key_time_server", it?.timestamp)
                MMKVUtils.encode("key_face_a_content", it)
                it?.content?.takeIf { it.isNotEmpty() }?.let {
                    // Null or empty content skips this block, so the adapter keeps whatever list
                    // it showed before.
                    val bean = GsonUtils.fromJson(it, FaceAHomeBean::class.java)
                    bean?.borrowList?.let {
                        // The list is sorted in place by createTime, newest first. For example,
                        // 100, 300, 200 becomes 300, 200, 100. Lists of 0 or 1 items skip the
                        // sort.
                        if (it.size > 1) it.sortByDescending { it.createTime }
                    }
                    mAdapter.setList(bean?.borrowList)
                }
            }, errorCatch = {
                refresh.value = false
                RequestException.handleException(it)
            }
        )
    }
}
