/*
 * Spannable-text and string helpers: appending styled runs to a SpannableStringBuilder,
 * truncating, masking, blank checks, single-key JSON reads and lenient Uri parsing. Both builder
 * extensions return the same builder so calls can be chained. parseJsonValue logs failures under
 * StringEx.tag and returns null instead of throwing.
 */
package app.ext

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import json.JsonTreeParser
import log.Logger

/**
 * The span is set on the standalone SpannableString from 0, so after append it covers only the
 * newly added text; bold=false applies NORMAL.
 */
fun SpannableStringBuilder.appendBold(text: String, bold:Boolean =false): SpannableStringBuilder {
    val spannable = SpannableString(text)
    spannable.setSpan(
        StyleSpan(if(bold) Typeface.BOLD else Typeface.NORMAL),
        0,
        spannable.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this.append(spannable)
}

/**
 * Cuts to size characters and adds three dots, so "abcdef".ellipsize(3) gives "abc...".
 */
fun String?.ellipsize(size: Int): String? {
    if(this == null)
        return null
    if(this.length > size)
        return this.take(size)+"..."
    return this
}

/**
 * Dispatches on the reified type; types other than String, Int, Long and Boolean return null, as
 * does any parse or lookup error.
 */
inline fun <reified T>String?.parseJsonValue(key:String): T? {
    return try {
        val obj = JsonTreeParser.parse(this).asObject()
        when (T::class) {
            String::class -> obj[key].getString() as T
            Int::class -> obj[key].getInt() as T
            Long::class -> obj[key].getLong() as T
            Boolean::class -> obj[key].getBoolean() as T
            // 如果还有更复杂的类型，可以继续扩展
            else -> {
                null
            }
        }
    }catch (e:Exception){
        Logger.d(StringEx.tag, e)
        null
    }
}

// Masks the four characters that precede the last four.
fun String.maskSecret(): String {

    val endCount = 4
    val maskChar = '*'

    if (this.isEmpty()) return ""

    val maskedChars = StringBuilder(this)
    var maskedCountNow = 0
    // Starts five from the end and walks down, masking four characters: "1234567890" becomes
    // "12****7890", length 6 gives "**3456", and length 4 or less leaves the string unchanged.
    for (i in maskedChars.length - (endCount + 1)  downTo 0) {
        if (maskedCountNow < endCount) {
            maskedChars.setCharAt(i, maskChar)
            maskedCountNow++
        }
    }
    return maskedChars.toString()
}

fun String?.ifNotBlank(block:(String) -> Unit){
    // Only the check trims; the block receives the original untrimmed string.
    if(this!=null && this.trim().toString().isNotEmpty()){
        block.invoke(this)
    }
}

fun SpannableStringBuilder.withAbsoluteSize(size:Int,builderAction: ((SpannableStringBuilder) -> Unit)): SpannableStringBuilder {
    val sizeSpan = AbsoluteSizeSpan(size, true)
    // Start is captured before builderAction runs, so the size span, in dip units, covers only
    // text the action appended.
    val start = this.length
    builderAction(this)
    this.setSpan(sizeSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun String?.parseUri():Uri?{
   return try {
        Uri.parse(this)
    }catch (e:Exception){
        null
    }
}
