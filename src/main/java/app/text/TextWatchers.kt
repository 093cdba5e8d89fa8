/*
 * Provides TextView extensions that each build a TextWatcher from lambdas, register it with
 * addTextChangedListener through also, and return that same instance. The caller can later pass
 * the returned instance to removeTextChangedListener. The lambdas must be crossinline because the
 * anonymous object calls them, not the inlined body itself. watchAll accepts all three callbacks,
 * each with a no-op default. The other three functions forward one callback and leave the other
 * two methods returning Unit.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 监听TextView控件的文本变更前、变更中及变更后的文本
 */
inline fun TextView.watchAll(
    crossinline beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    crossinline onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    crossinline afterTextChanged: (Editable?) -> Unit = {},
): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        afterTextChanged.invoke(editable)
    }

    // Values arrive in TextWatcher's start, count, after order and are passed on in that order, so
    // index is start, exclude is count and increase is after.
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        index: Int,
        exclude: Int,
        increase: Int,
    ) {
        beforeTextChanged.invoke(charSequence, index, exclude, increase)
    }

    // Values arrive in start, before, count order and are passed on unchanged, so include holds
    // before and exclude holds count.
    override fun onTextChanged(charSequence: CharSequence?, index: Int, include: Int, exclude: Int) {
        onTextChanged.invoke(charSequence, index, include, exclude)
    }
}.also { addTextChangedListener(it) }

/**
 * 监听TextView控件的文本变更后的文本
 */
inline fun TextView.watchAfterTextChanged(
    crossinline action: (Editable?) -> Unit,
): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        action.invoke(editable)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        index: Int,
        exclude: Int,
        increase: Int,
    ) = Unit

    override fun onTextChanged(charSequence: CharSequence?, index: Int, include: Int, exclude: Int) = Unit
}.also { addTextChangedListener(it) }

/**
 * 监听TextView控件的文本变更前的文本
 */
inline fun TextView.watchBeforeTextChanged(
    crossinline action: (CharSequence?, Int, Int, Int) -> Unit,
): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        index: Int,
        exclude: Int,
        increase: Int,
    ) {
        action.invoke(charSequence, index, exclude, increase)
    }

    override fun onTextChanged(charSequence: CharSequence?, index: Int, include: Int, exclude: Int) = Unit
}.also { addTextChangedListener(it) }

/**
 * 监听TextView控件的文本变更的文本以及相关信息
 */
inline fun TextView.watchOnTextChanged(
    crossinline action: (CharSequence?, Int, Int, Int) -> Unit,
): TextWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) = Unit

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        index: Int,
        exclude: Int,
        increase: Int,
    ) = Unit

    override fun onTextChanged(charSequence: CharSequence?, index: Int, include: Int, exclude: Int) {
        action.invoke(charSequence, index, include, exclude)
    }
}.also { addTextChangedListener(it) }
