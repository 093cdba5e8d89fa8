/*
 * A text button that startCountDown disables. It then shows the seconds left each second and is
 * re-enabled with the idle text when the timer finishes.
 */
package com.xf.mall.view.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The login screen's "get verify code" button: after a code is sent it counts down and stays
 * disabled until another code may be asked for.
 */
class GetVerifyCodeCountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    init {
        text = IDLE_TEXT
    }

    fun startCountDown(seconds: Int = 60) {
        // A second call replaces the running timer, so two timers never write the text at the same
        // time.
        timer?.cancel()
        isEnabled = false
        // seconds * 1000L is computed as a Long; with seconds = 0 the timer finishes almost at
        // once and re-enables the button.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,990 ms left shows 60s, and 400 ms shows 1s rather than 0s.
                text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                isEnabled = true
                text = IDLE_TEXT
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further onTick and onFinish calls once the view has left the window.
        timer?.cancel()
    }

    companion object {
        const val IDLE_TEXT = "获取验证码"
    }
}
