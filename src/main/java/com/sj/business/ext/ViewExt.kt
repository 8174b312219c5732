/*
 * Extension functions that load images into an ImageView through Glide and read trimmed text from
 * text views. Every overload builds a RequestOptions from its arguments and then calls
 * Glide.with(context).load(model).apply(options).into(this). The String overloads share one URL
 * rule, and they skip the request entirely when the path is null. The text properties are thin
 * wrappers over the getTextStr functions.
 */
package com.sj.business.ext

import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

// Paths not starting with "http" are resolved against the server base URL
fun ImageView.load(path: String?, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    // A value of -1 means "not given", so placeholder and error are only set when a real drawable
    // id is passed, and Glide's defaults apply otherwise.
    val options = RequestOptions().apply {
        if (placeholder != -1) placeholder(placeholder)
        if (error != -1) error(error)
    }
    if ( path != null) {

        if (path.startsWith("http")) {
            Glide.with(this.context).load(path).apply(options).into(this)
        } else {
            Glide.with(this.context).load("https://www.shop.example/" + path).apply(options).into(this)

        }
    }
}

fun ImageView.load(@DrawableRes res: Int, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) placeholder(placeholder)
        if (error != -1) error(error)
    }
    Glide.with(this.context).load(res).apply(options).into(this)
}

// file
fun ImageView.load(file: File, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) placeholder(placeholder)
        if (error != -1) error(error)
    }
    Glide.with(this.context).load(file).apply(options).into(this)
}

fun ImageView.load(uri: Uri?, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) placeholder(placeholder)
        if (error != -1) error(error)
    }
    Glide.with(this.context).load(uri).apply(options).into(this)
}
fun ImageView.loadCircle(path: String?, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) placeholder(placeholder)
        if (error != -1) error(error)
        // Circle cropping is a transformation of the loaded image, so it is added alongside the
        // optional placeholder and error drawables.
        circleCrop()
    }
    if ( path != null) {

        if (path.startsWith("http")) {
            Glide.with(this.context).load(path).apply(options).into(this)
        } else {
            Glide.with(this.context).load("https://www.shop.example/" + path).apply(options).into(this)

        }
    }
}

fun ImageView.loadCorners(path: String?, corners: Int, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) {
            placeholder(placeholder)
            // The same drawable is used as the fallback, which Glide shows when the model it is
            // given is null.
            fallback(placeholder)
        }
        if (error != -1) {
            error(error)
        }
        // The corners value is passed as the corner radius of the rounded-corner transformation.
        transform(RoundedCornersTransformation(corners, -1))
    }
    if ( path != null) {

        if (path.startsWith("http")) {
            Glide.with(this.context).load(path).apply(options).into(this)
        } else {
            Glide.with(this.context).load("https://www.shop.example/" + path).apply(options).into(this)

        }
    }
}

fun ImageView.loadCorners(path: Uri?, corners: Int, @DrawableRes placeholder: Int = -1, @DrawableRes error: Int = -1) {
    val options = RequestOptions().apply {
        if (placeholder != -1) {
            placeholder(placeholder)
            fallback(placeholder)
        }
        if (error != -1) {
            error(error)
        }
        transform(RoundedCornersTransformation(corners, -1))
    }

    // Unlike the String overloads, a null Uri is still handed to Glide here, so the fallback
    // drawable set above is shown.
    Glide.with(this.context).load(path).apply(options).into(this)

}


/**
 * The caller configures the options in the block, and the default empty block loads the image with
 * plain options.
 */
fun ImageView.load(path: String?, block: RequestOptions.() -> Unit = {}) {
    val options = RequestOptions().apply(block)
    if ( path != null) {

        if (path.startsWith("http")) {
            Glide.with(this.context).load(path).apply(options).into(this)
        } else {
            Glide.with(this.context).load("https://www.shop.example/" + path).apply(options).into(this)

        }
    }
}

/**
 * The caller supplies a ready-made RequestOptions, and the same http and base-URL rule is applied
 * to the path.
 */
fun ImageView.loadAny(path: String?, requestOptions: RequestOptions ) {

    if ( path != null) {

        if (path.startsWith("http")) {
            Glide.with(this.context).load(path).apply(requestOptions).into(this)
        } else {
            Glide.with(this.context).load("https://www.shop.example/" + path).apply(requestOptions).into(this)

        }
    }
}



/**
 * The text is converted to a String and trimmed, so "  ab " gives "ab".
 */
fun TextView.getTextStr() = this.text.toString().trim()
fun EditText.getTextStr() = this.text.toString().trim()

val TextView.textStr: String
    /**
     * Renaming the getter avoids a JVM signature clash with the getTextStr extension function
     * above, which would otherwise compile to the same static method name and parameter type.
     */
    @JvmName("textStrOf") get() = getTextStr()
val EditText.textStr: String
    @JvmName("textStrOf") get() = getTextStr()
