/*
 * Hosts a wheel date picker inflated from a layout in init. setupWheelTime builds wheelTime over
 * the timepicker LinearLayout and pushes every setting held in pickerOptions into it. In that
 * object, u is the selected time, v and w are the start and end dates, and x and y are the start
 * and end years. Range handling can rewrite u before applyCurrentSelection copies u's fields into
 * the wheel. setupWheelTime must run before setDate or time, since both use the lateinit
 * wheelTime.
 */
package com.xf.mall.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.buildinfo.ResourceIds
import cf.a_2
import ff.e_2
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class TimePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    //配置类
    var pickerOptions: a_2 = a_2(2)
    //自定义控件实例
    lateinit var wheelTime: e_2

    /**
     * Parses the wheel's current text with the shared format e_2.t. A ParseException is printed
     * and gives null instead of propagating.
     */
    val time: Date?
        get() {
            try {
                return e_2.t.parse(wheelTime.q())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return null
        }

    /**
     * 设置选中时间
     *
     * @param date Calendar类型的时间
     */
    fun setDate(date: Calendar?) {
        // The value is stored first, so a later setupWheelTime also uses it. It is then pushed to
        // the wheel at once, so this throws if wheelTime is not yet initialized. Passing null
        // makes the wheel show the current time.
        pickerOptions.u = date
        applyCurrentSelection()
    }

    /**
     * 初始化时间滚轮并应用配置
     */
    fun setupWheelTime() {
        val timePickerView = findViewById<View>(ResourceIds.Id.timepicker) as LinearLayout

        // 时间转轮
        val normalTextSize: Int = 17
        val leftRightTextSize: Int = 18
        //程序创建控件
        wheelTime = e_2(
            timePickerView, booleanArrayOf(true, true, true, false, false, false), normalTextSize,
            leftRightTextSize
        )

        //设置输入/选中事件的回调
        if (pickerOptions.d != null) {
            // The callback is registered only if a listener exists when setup runs. On each change
            // it reparses the wheel text and passes the Date on, skipping the call if parsing
            // fails.
            wheelTime.K {
                try {
                    val df = e_2.t
                    pickerOptions.d.onTimeSelectChanged(df.parse(wheelTime.q()))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }

        wheelTime.F(false)
        //设置了有效的起止年份时应用年份范围
        if (pickerOptions.x != 0 && pickerOptions.y != 0
            && pickerOptions.x <= pickerOptions.y
        ) {
            // Years apply only when both are non-zero and ordered. For example, x=2000 and y=1990
            // is skipped and the wheel keeps its own year range.
            applyYearRange()
        }

        //再次校验，防止非法区间传入
        val startDate: Calendar? = pickerOptions.v
        val endDate: Calendar? = pickerOptions.w
        if (startDate == null && endDate == null) {
            applyDateRange()
        } else if (startDate != null && endDate != null) {
            require(!(startDate.timeInMillis > endDate.timeInMillis)) { "startDate can't be later than endDate" }
            applyDateRange()
        } else if (startDate != null) {
            // A lone start date must have a year of at least 1900, and a lone end date a year of
            // at most 2100. When both are set, only their order is checked.
            require(startDate[Calendar.YEAR] >= 1900) { "The startDate can not as early as 1900" }
            applyDateRange()
        } else {
            require(!(endDate!![Calendar.YEAR] > 2100)) { "The endDate should not be later than 2100" }
            applyDateRange()
        }

        //设置选中时间
        applyCurrentSelection()

        //将配置项逐一应用到滚轮
        wheelTime.C(
            pickerOptions.B, pickerOptions.C, pickerOptions.D,
            pickerOptions.E, pickerOptions.F, pickerOptions.G
        )
        wheelTime.P(
            pickerOptions.H, pickerOptions.I, pickerOptions.J,
            pickerOptions.K, pickerOptions.L, pickerOptions.M
        )
        wheelTime.B(pickerOptions.m0)

        wheelTime.u(pickerOptions.n0)

        wheelTime.x(pickerOptions.z)

        wheelTime.y(pickerOptions.e0)

        wheelTime.z(pickerOptions.l0)

        wheelTime.D(pickerOptions.g0)

        wheelTime.O(pickerOptions.c0)

        wheelTime.N(pickerOptions.d0)
        wheelTime.s(pickerOptions.j0)
    }

    /**
     * Passes both bounds, possibly null, to the wheel and then reconciles u with them.
     * setupWheelTime calls applyCurrentSelection afterwards, so the wheel shows the adjusted u.
     */
    fun applyDateRange() {
        wheelTime.I(pickerOptions.v, pickerOptions.w)
        verifySelectedTime()
    }

    /**
     * 对默认选中时间是否在起止日期范围内进行校验
     */
    fun verifySelectedTime() {
        val startDate: Calendar? = pickerOptions.v
        val endDate: Calendar? = pickerOptions.w
        // With both bounds, u is kept only if it lies inside them, ends included. With v on Jan 1
        // and w on Dec 31 of one year, a u in the next year becomes v. With one bound, u is
        // replaced by that bound even if already set; with no bounds, u is untouched.
        if (startDate != null && endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (pickerOptions.u == null
                || pickerOptions.u!!.timeInMillis < startDate.timeInMillis
                || pickerOptions.u!!.timeInMillis > endDate.timeInMillis
            ) {
                // This assigns the same Calendar object as v, so later changes to either appear in
                // both.
                pickerOptions.u = pickerOptions.v
            }
        } else if (startDate != null) {
            //只设置了开始时间,那就拿开始时间当默认时间
            pickerOptions.u = startDate
        } else if (endDate != null) {
            pickerOptions.u = endDate
        }
    }

    fun applyYearRange() {
        // setupWheelTime calls this only after checking that x and y are non-zero and ordered.
        wheelTime.M(pickerOptions.x)
        wheelTime.A(pickerOptions.y)
    }

    fun applyCurrentSelection() {
        var currentYear = 0
        var currentMonth = 0
        var currentDay = 0
        var currentHour = 0
        var currentMinute = 0
        var currentSecond = 0

        // Calendar.MONTH is zero-based: March arrives as 2 and is passed to the wheel unchanged.
        val calendar = Calendar.getInstance()
        //未设置选中时间时取当前时间
        if (pickerOptions.u == null) {
            // The wheel shows the current time here, but u stays null.
            calendar.timeInMillis = System.currentTimeMillis()
            currentYear = calendar[Calendar.YEAR] //获取年份
            currentMonth = calendar[Calendar.MONTH] //获取月份
            currentDay = calendar[Calendar.DAY_OF_MONTH] //获取日期
            currentHour = calendar[Calendar.HOUR_OF_DAY] //小时
            currentMinute = calendar[Calendar.MINUTE] //分钟
            currentSecond = calendar[Calendar.SECOND] //秒
        } else {
            currentYear = pickerOptions.u!![Calendar.YEAR]
            currentMonth = pickerOptions.u!![Calendar.MONTH]
            currentDay = pickerOptions.u!![Calendar.DAY_OF_MONTH]
            currentHour = pickerOptions.u!![Calendar.HOUR_OF_DAY]
            currentMinute = pickerOptions.u!![Calendar.MINUTE]
            currentSecond = pickerOptions.u!![Calendar.SECOND]
        }
        wheelTime.H(
            currentYear, currentMonth, currentDay, currentHour,
            currentMinute, currentSecond
        )
    }

    init {
        // Kotlin initializers run top to bottom, so this runs after pickerOptions is set.
        // setupWheelTime depends on this inflation to find the timepicker LinearLayout.
        LayoutInflater.from(context).inflate(ResourceIds.Layout2.time_picker_view, this)
    }
}
