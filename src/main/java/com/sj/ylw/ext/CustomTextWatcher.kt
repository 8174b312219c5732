/*
 * Turns a lambda into a TextWatcher that reacts only after each change, and lets one watcher be
 * attached to several EditTexts at once.
 */
package com.sj.ylw.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls afterChanged with the new text after every change.
 */
class CustomTextWatcher(private val afterChanged: (Editable?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }
}

/**
 * Without the JvmName, this extension and the top-level observe(TextWatcher, EditText...) would
 * share one JVM signature and clash.
 */
@JvmName("observeOn")
fun TextWatcher.observe(vararg editTexts: EditText) {
    // Every EditText gets the same watcher instance, so afterChanged cannot tell which field
    // changed unless it checks the Editable.
    editTexts.forEach { it.addTextChangedListener(this) }
}

fun observe(watcher: TextWatcher, vararg editTexts: EditText) {
    watcher.observe(*editTexts)
}
