/*
 * Shows a countdown in a TextView as an optional day count plus hours, minutes and seconds.
 * setInitialValue shows the starting value and builds a CountDownTimer without starting it.
 * startCountDown starts it, each tick rewrites the text and notifies the listener, and detaching
 * from the window cancels it.
 */
package com.xf.mall.view.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util3.StringUtils2;

public class CountDownTextView extends AppCompatTextView {
	public CountDownTimer timer;
	public CountDownTextView.CountDownListener listener;
	public int tickIntervalMs = 500;

	public static final int MILLIS_PER_SECOND = 1000;
	public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
	public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
	public static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

	public static String formatClock(long millis) {
		// Days are dropped: 90061000 ms (1 day, 1 h, 1 min, 1 s) gives 01:01:01.
		long hours = millis % MILLIS_PER_DAY / MILLIS_PER_HOUR;
		long minutes = millis % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
		long seconds = millis % MILLIS_PER_MINUTE / MILLIS_PER_SECOND;
		return StringUtils2.formatWithArgs("%02d:%02d:%02d", hours, minutes, seconds);
	}

	public static String formatWithDays(long millis){
		if (millis < 0) {
			millis = 0;
		}
		// The same 90061000 ms gives 1天01:01:01; below one day no day prefix appears, and negative
		// input shows 00:00:00.
		long day2 = millis / MILLIS_PER_DAY;
		long reminder = millis - day2 * MILLIS_PER_DAY;
		long hours = reminder / MILLIS_PER_HOUR;
		long minutes = reminder % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
		long seconds = reminder % MILLIS_PER_MINUTE / MILLIS_PER_SECOND;

		return (day2 >= 1 ? day2+"天":"") + StringUtils2.formatWithArgs("%02d:%02d:%02d", hours, minutes, seconds);
	}

	public static String formatTenths(long millis) {
		if (millis > 0) {
			// Tenths digit of the current second, e.g. 1250 gives 2; zero or negative gives 0.
			long ten2 = millis % 1000 / 100;
			return String.valueOf(ten2);
		}
		return "0";
	}

	public void startCountDown(){
		if (timer != null) {
			// CountDownTimer.start counts from the full duration again, so calling this after a
			// cancel restarts rather than resumes.
			timer.start();
		}
	}
	public CountDownTextView(Context context) {
		super(context);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
		}
	}

	public void setCountFinishListener(CountDownListener listener) {
		this.listener = listener;
	}

	/**
	 * Read only when setInitialValue builds the timer, so a change affects the next timer, not the
	 * running one.
	 */
	public void setInterval(int ticketInterval){
		this.tickIntervalMs = ticketInterval;
	}
	public void setInitialValue(long millis) {
		String text = formatWithDays(millis);
		setText(text);
		// The old timer is cancelled first so it cannot keep writing text over the new countdown.
		if (timer != null) {
			timer.cancel();
		}
		timer = new CountDownTimer(millis, tickIntervalMs) {
			@Override
			public void onFinish() {
				// The final text is set to zero because the last tick may have shown a value above
				// zero.
				String text = formatWithDays(0);
				setText(text);
				if (listener != null) {
					listener.onCountDownFinish(CountDownTextView.this);
				}
			}

			@Override
			public void onTick(long millisUntilFinished) {
				String text = formatWithDays(millisUntilFinished);
				setText(text);
				if (listener != null) {
					listener.onCountDownTick(CountDownTextView.this, millisUntilFinished);
				}
			}
		};
	}

	public interface CountDownListener {

		void onCountDownFinish(View view);

		void onCountDownTick(View countView, long millisUntilFinished);
	}
}
