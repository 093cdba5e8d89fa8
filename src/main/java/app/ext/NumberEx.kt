/*
 * Number formatting and parsing helpers for display: default-locale rounding through NumberFormat
 * round trips, byte sizes scaled by the 1024 constants, compact counts, badge text, percents from
 * hundredths, and dp/px conversion by screen density. Several helpers build on each other:
 * formatCount rounds with roundToDigits, and formatPercent uses floatToString or formatFixed. The
 * string parsers never throw; any failure yields the supplied default.
 */
package app.ext

import android.content.res.Resources
import core.AppContext
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.roundToInt

const val megabyte = 1024L * 1024L

const val kilobyte = 1024L


val decimalFormat = DecimalFormat("#.##")

/**
 * Rounds to the default NumberFormat's fraction digits by formatting and parsing back; parse
 * yields a Long for whole values, so 2.0f gives "2" and 1.23456f gives "1.235".
 */
fun Float.floatToString(): String {
    return try {
        var formatResult = NumberFormat.getInstance().format(this)
        NumberFormat.getInstance().parse(formatResult)?.toString() ?: this.toString()
    }catch (e:Exception){
        this.toString()
    }
}

fun Double?.doubleToString(): String? {
    if(this == null)
        return null
    return try {
        var formatResult = NumberFormat.getInstance().format(this)
        NumberFormat.getInstance().parse(formatResult)?.toString() ?: this.toString()
    }catch (e:Exception){
        this.toString()
    }
}

/**
 * Returns only the scaled number without a unit: 512 gives "512", 1536 gives 1536 / 1024.0 =
 * "1.5"; negative sizes fall into the first branch.
 */
fun Long.formatSize(): String{
    return when {
        this < kilobyte -> {
            "${decimalFormat.format(this)}"
        }
        this in kilobyte until megabyte -> {
            "${decimalFormat.format(this / 1024.0)}"
        }
        else -> {
            "${decimalFormat.format(this / (1024.0 * 1024))}"
        }
    }
}


/**
 * Uses the system display density, while pxToDp reads the density from the app context's
 * resources.
 */
fun Number.dpToPx(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (this.toFloat()*displayMetrics.density).roundToInt()
}


fun Int.isInAnyRange(vararg collection: IntRange): Boolean = collection.any { this in it }

/**
 * Fixes both minimum and maximum fraction digits to count, then parses the text back, so 1.26f
 * with count 1 becomes 1.3f.
 */
fun Float.roundToDigits(count: Int):Float{
    var formatResult = NumberFormat.getInstance()
    formatResult.minimumFractionDigits = count
    formatResult.maximumFractionDigits = count
    var formatResult2 = formatResult.format(this)
    return NumberFormat.getInstance().parse(formatResult2)?.toFloat()?:this
}

fun Number.pxToDp(): Int {
    return (this.toFloat() / AppContext.get().resources.displayMetrics.density).roundToInt()
}


//12000,12w
fun Int.formatCount(divThousand:String = "",divTenThousand:String = ""):String{
   // Example: 12345 / 10000 = 1.2345, rounded to 1.2, gives "1.2" plus divTenThousand; 1000 gives
   // "1.0" plus divThousand; negatives return unchanged.
   return  when {
        //< 1000 实际数量
        (this < 1000) -> {
            this.toString()
        }
        //1000 <= x < 10000 k
        ((1000 <= this) and (this < 10000)) -> {
            (this.toFloat()/1000).roundToDigits(1).toString() + divThousand
        }
        //>=10000 w
        else -> {
            (this.toFloat()/10000).roundToDigits(1).toString() + divTenThousand
        }
    }
}


/**
 * Counts 1 to 99 show as digits, 100 and above as an empty string, and zero or negative as null.
 */
fun Int?.badgeText():String?{
    if (this == null)
        return null
    return when(this){
        in 1..99->{
            this.toString()
        }
        in 100..Int.MAX_VALUE ->{
            ""
        }
        else -> {
            null
        }
    }
}

/**
 * Treats the Int as hundredths: 1234 gives "12.34"; with keep 1, String.format in the default
 * locale gives "12.3".
 */
fun Int.formatPercent(keep:Int = 0):String{
    if(keep  <= 0)
        return (this.toFloat()/100).floatToString()
    return (this.toFloat()/100).formatFixed(keep)
}

fun Float.formatFixed(count:Int):String{
    return String.format("%.${count}f",this)
}

/**
 * 返回数字的十进制位数。
 *
 * 例如：
 * - 0 -> 1
 * - 5 -> 1
 * - 123 -> 3
 * - -456 -> 3
 */
fun Long.digitCount(): Int {
    if (this == 0L) return 1
    var num = this
    var count = 0
    // Division truncates toward zero, so negatives also reach 0: -456 takes three steps.
    while (num != 0L) {
        num /= 10
        count++
    }
    return count
}

fun String?.parseDoubleOr(defValue:Double):Double{
    var tempValue = defValue
    if(this!=null) {
        try {
            tempValue = this.toDouble()
        } catch (e: Exception) {
        }
    }
    return tempValue
}

fun String?.parseIntOrNull(defValue: Int?=null):Int?{
    var tempValue = defValue
    if(this!=null) {
        try {
            tempValue = this.toInt()
        } catch (e: Exception) {
        }
    }
    return tempValue
}

fun String?.parseIntOr(defValue: Int):Int{
    var tempValue = defValue
    if(this!=null) {
        try {
            tempValue = this.toInt()
        } catch (e: Exception) {
        }
    }
    return tempValue
}

fun String?.parseLongOr(defValue: Long):Long{
    var tempValue = defValue
    if(this!=null) {
        try {
            tempValue = this.toLong()
        } catch (e: Exception) {
        }
    }
    return tempValue
}
