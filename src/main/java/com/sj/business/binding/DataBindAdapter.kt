/*
 * Data Binding adapters that layout attributes invoke to load images with Glide, attach list
 * adapters to a RecyclerView, end SmartRefreshLayout animations and set listeners, and set click,
 * selection, HTML text and scrolling on views. Every function is JvmStatic inside an object, so
 * generated binding code calls it as a plain static method. The three image loaders share one
 * rule: a URL starting with "http" loads as given, and any other string gets the server host
 * prefixed. Adapters marked requireAll = false also run when only some of their attributes are
 * bound, and the unbound ones arrive as null or false.
 */
package com.sj.business.binding

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sj.ylw.ui.QuickDataBindAdapter
import com.sj.ylw.view.NoDoubleClickListener
import com.sj.ylw.view.noDoubleClickListener

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object DataBindAdapter {

    @BindingAdapter(value = ["imageUrl"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView,url: String?){
        val options = RequestOptions()

        // A null url returns without touching the view, so any image it already shows stays.
        url?.let {
            val link=it

            // The prefix test also matches "https"; a value such as "img/a.png" becomes the host
            // followed by "img/a.png".
            if (it.startsWith("http")){
                Glide.with(imageView.context)
                    .load(link)
                    .apply(options)
                    .into(imageView)
            }else{
                // Relative paths are resolved against the server host
                var http = "https://www.app-server.example/"
                Glide.with(imageView.context)
                    .load(http + link)
                    .apply(options)
                    .into(imageView)
            }

        }
    }

    @BindingAdapter(value = ["imageCircle"], requireAll = false)
    @JvmStatic
    fun loadImageCircle(imageView: ImageView, url: String?){
        // As in loadImage, null leaves the current image in place.
        url?.let {
            var link=it

            if (it.startsWith("http")){
                val options = RequestOptions()
                    .circleCrop()
                Glide.with(imageView.context)
                    .load(link)
                    .apply(options)
                    .into(imageView)
            }else{
                var http = "https://www.app-server.example/"
                Glide.with(imageView.context)
                    .load(http + link)
                    .apply(RequestOptions())
                    .into(imageView)
            }

        }
    }
    @BindingAdapter("imageCorner")
    @JvmStatic
    fun loadImageCorner(imageView: ImageView, url: String?) {
        url?.let {
            var link=url
            if (url.startsWith("http")){
                // Converts 4 pt to pixels through AdaptScreenUtils' screen adaptation, and the
                // result is used as the corner radius in both branches.
                val pt2Px = AdaptScreenUtils.pt2Px(4f)
                val options = RequestOptions()
                    .transform(RoundedCornersTransformation(pt2Px, -1))
                Glide.with(imageView.context)
                    .load(link)
                    .apply(options)
                    .into(imageView)
            }else{
                var http = "https://www.app-server.example/"
                val pt2Px = AdaptScreenUtils.pt2Px(4f)
                val options = RequestOptions()
                    .transform(RoundedCornersTransformation(pt2Px, -1))
                Glide.with(imageView.context)
                    .load(http + link)
                    .apply(options)
                    .into(imageView)
            }

        }
    }
    @BindingAdapter("baseAdapter")
    @JvmStatic
    fun <T> bindBaseAdapter(view: RecyclerView, adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        // Assigns the adapter each time the bound value changes, replacing whatever adapter the
        // RecyclerView had before.
        view.adapter = adapter
    }
    @BindingAdapter("bindAdapter")
    @JvmStatic
    fun <T, VD : ViewDataBinding> bindAdapter(view: RecyclerView, adapter: QuickDataBindAdapter<T, VD>) {
        view.adapter = adapter
    }
    @BindingAdapter(value = ["refreshing", "moreLoading"], requireAll = false)
    @JvmStatic
    fun bindSmartRefreshLayout(
        smartLayout: SmartRefreshLayout,
        refreshing: Boolean,
        moreLoading: Boolean
    ) {
        // Only false has an effect here, ending the matching animation; true does nothing, so a
        // refresh starts from the user's gesture on the layout. If only "refreshing" is bound,
        // moreLoading arrives as false and finishLoadMore runs on every call.
        if (!refreshing)
            smartLayout.finishRefresh()
        if (!moreLoading)
            smartLayout.finishLoadMore()
    }

    @BindingAdapter(value = ["onRefreshListener", "onLoadMoreListener"], requireAll = false)
    @JvmStatic
    fun bindListener(
        smartLayout: SmartRefreshLayout,
        refreshListener: OnRefreshListener?,
        loadMoreListener: OnLoadMoreListener?
    ) {
        // An unbound attribute arrives as null and is passed straight through, so that listener is
        // replaced with null.
        smartLayout.setOnRefreshListener(refreshListener)
        smartLayout.setOnLoadMoreListener(loadMoreListener)
    }
    @BindingAdapter("noDoubleClick")
    @JvmStatic
    fun onNoDoubleClick(view: View, block: NoDoubleClickListener) {
        // Delegates to the noDoubleClickListener extension, which decides how repeated clicks are
        // filtered.
        view.noDoubleClickListener(block)
    }
    @BindingAdapter("htmlContent")
    @JvmStatic
    fun htmlContent(view: TextView, content: String?) {
        content?.let {
            view.text = Html.fromHtml(it)
        }?:let {
            view.text = ""
        }

    }
    @BindingAdapter(value = ["selected"], requireAll = false)
    @JvmStatic
    fun selectedView(view: View, selected: Boolean?){
        // Null leaves the view's current selected state unchanged.
        selected?.let {
            view.isSelected = selected
        }

    }
    @BindingAdapter("scrolling")
    @JvmStatic
    fun scrollingTextView(view: TextView, scrolling: Boolean?){
        // Any non-null value, false included, installs a new ScrollingMovementMethod; null leaves
        // the existing movement method alone.
        scrolling?.let {
            view.movementMethod = ScrollingMovementMethod()
        }

    }
}
