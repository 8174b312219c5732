/*
 * Shows a web page in an AgentWeb view under a title bar, reading "title", "url" and
 * "is_retention" from the intent extras in initData. initData builds the view, turns on
 * JavaScript, clears the cache and registers AppJsCall for page scripts. When the screen was
 * opened with is_retention, the back button and key presses call back into the page instead of
 * closing. The page answers through recommendProduct, which may open another screen and then
 * finishes this one. Pause, resume and destroy are forwarded to the web view's lifecycle.
 */
package com.sj.business.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.sj.business.R
import com.sj.business.contast.ProductPositionCode
import com.sj.business.databinding.ActivityWebViewBinding
import com.sj.ylw.ext.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebViewBinding>() {
    //加载网页的WebView
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Title passed in the "title" extra, or empty when absent; while it is non-empty, the page's
     * own title never replaces the bar text.
     */
    private var mTitle: String = ""
    /**
     * Read from the "is_retention" extra. When true, leaving is handed to the page through
     * callJsFunc rather than finishing the screen directly.
     */
    private var isRetention: Boolean = false//从挽留页点进来的

    override fun initViewModel() {
    }

    override fun setImmersionNavigationBarColor(): Int {
        return R.color.color_f2f4f8
    }

    override fun setImmersionBarColor(): Int {
        return R.color.color_f2f4f8
    }

    override fun setImmersionBaMarginId(): Int {
        return R.id.cl_container_title_web_view
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_web_view
    }

    override fun initView() {
        Handler(Looper.getMainLooper()).postDelayed({
            //聚焦
            mBinding.atvTitleWebView.requestFocus()
            // 默认不支持跑马灯模式，所以需要调用该方法
            mBinding.atvTitleWebView.isSelected = true
        }, 100)

        mBinding.aivBackWebView.click {
            // back() is tried first, so the button steps through page history. Only when it
            // returns false does the screen either hand control to the page or finish.
            if (!mAgentWeb.back()) {
                if (isRetention) {
                    //从挽留页点进来的，调用js方法
                    callJsFunc()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initData() {
        intent.extras?.let {
            mTitle = it.getString("title") ?: ""
            mBinding.atvTitleWebView.text = mTitle
            val url = it.getString("url")
            isRetention = it.getBoolean("is_retention")
            // Builds the web view filling llContainerWebView, with the default progress indicator
            // in color_ed8401 and mWebChromeClient for titles, then loads url.
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    mBinding.llContainerWebView,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                )
                .useDefaultIndicator(
                    ColorUtils.getColor(R.color.color_ed8401)
                )
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(url)

            val webSettings = mAgentWeb.webCreator.webView.settings
            // A wide viewport plus overview mode make pages lay out at their declared width and
            // zoom out to fit the screen.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            //开启JavaScript
            webSettings.javaScriptEnabled = true

            mAgentWeb.clearWebCache()

            // Exposes AppJsCall to page scripts as the global object android, so the page reaches
            // it as android.recommendProduct(...).
            mAgentWeb.jsInterfaceHolder.addJavaObject("android", AppJsCall())
        }

    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // A reported title is shown only when no title was passed and it contains neither
            // "http" nor "html". For example, "page.html" is ignored.
            if (!title.contains("http") && !title.contains("html") && mTitle.isEmpty()) {
                mBinding.atvTitleWebView.text = title
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With isRetention set, every key, not only back, is consumed and turned into callJsFunc.
        // Otherwise AgentWeb gets the first chance to handle the key, and only unhandled keys
        // reach the default handling.
        return if (isRetention) {
            //从挽留页点进来的，调用js方法
            callJsFunc()
            true
        } else if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }


    private fun callJsFunc() {
        // Runs the page's global JavaScript function callJsFunction with no arguments. What
        // follows, such as a call to recommendProduct, is up to the page.
        mAgentWeb.jsAccessEntrace.quickCallJs("callJsFunction")
    }

    override fun onDestroy() {
        // Each lifecycle callback goes to AgentWeb before the superclass call.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    inner class AppJsCall {
        @JavascriptInterface
        fun recommendProduct(productId: String, retentionStatus: Int, abcFace: Int) {
            LogUtils.d("JavascriptInterface----------->productId: $productId,retentionStatus:$retentionStatus,abcFace:$abcFace")
            if (!TextUtils.isEmpty(productId)) {
                when (abcFace) {
                    3 -> {
                        val bundle = Bundle()
                        bundle.putInt("id", productId.toInt())
                        bundle.putInt("applyFlag", ProductPositionCode.FLAG_PRODUCT_APPLY_RETENTION_OVER)
                        bundle.putBoolean("isInterceptDialog", false)
                        ActivityUtils.startActivity(bundle, CProDetailsActivity::class.java)
                    }
                }
            } else {
                if (retentionStatus == 1) {
                    when (abcFace) {
                        3 -> {
                            ActivityUtils.startActivity(NoProductActivity::class.java)
                        }
                    }
                }
            }
            finish()
        }
    }
}
