package utils;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.Set;

import core.AppContext;

public class ScreenUtils {
    public static final double MAX_HEIGHT_RATIO = 0.85;
    /**
     * This is read once when the class loads. If it is null at that moment, every method that uses
     * APPLICATION throws NullPointerException.
     */
    public static final Application APPLICATION = AppContext.getApplication();

    /**
     * 将目标尺寸的view的宽度扩展一个增量
     *
     * @param pixels 扩展的像素
     * @param views  执行的View集合
     */
    public static void expandViewWidths(int pixels, Set<View> views) {
        if (views == null) {
            return;
        }
        // All non-null views end with the same width: the widest natural width plus pixels. For
        // example, widths 80 and 120 with pixels 16 give 136 each.
        int maxWidth = 0;
        for (View childView : views) {
            if (childView == null) {
                continue;
            }
            int curMaxWidth = measureViewWidth(childView);
            if (curMaxWidth > maxWidth) {
                maxWidth = curMaxWidth;
            }
        }
        maxWidth += pixels;
        for (View childView : views) {
            if (childView == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            // Views with no layout params are skipped and keep their width. They still count
            // toward maxWidth.
            if (layoutParams == null) {
                continue;
            }
            layoutParams.width = maxWidth;
            childView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取真机屏幕像素高度
     *
     * @return 真机屏幕高度
     */
    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) APPLICATION.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取手机屏幕像素高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) APPLICATION.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取view的宽度
     */
    public static int measureViewWidth(@NonNull View child) {
        // A spec of 0 means UNSPECIFIED with size 0, so the view reports the width it wants with
        // no parent limit.
        child.measure(0, 0);
        return child.getMeasuredWidth();
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return 虚拟按键的高度
     */
    public static int getNavigationBarHeight() {
        // The real height includes system decorations that getMetrics leaves out. For example,
        // 2400 - 2280 = 120 px. The result is clamped so it is never negative.
        int navNavHeight = getRealScreenHeight() - getScreenHeight();
        return Math.max(navNavHeight, 0);
    }

    /**
     * 获取屏幕的长边
     *
     * @param context context
     * @return 长边
     */
    public static int getLongSide(Context context) {
        return Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources()
            .getDisplayMetrics().heightPixels);
    }

    /**
     * 获取屏幕的短边
     *
     * @param context context
     * @return 短边
     */
    public static int getShortSide(Context context) {
        return Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources()
            .getDisplayMetrics().heightPixels);
    }

    /**
     * 获取状态栏的高度
     *
     * @param context context
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the dimen is not found, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Get the x coordinate of the Window
     *
     * @param view View
     * @return x coordinate
     */
    public static int getWindowX(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    /**
     * Get the x coordinate of the Screen
     *
     * @param view View
     * @return x coordinate
     */
    public static int getScreenX(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    /**
     * Get the y coordinate of the Window
     *
     * @param view View
     * @return y coordinate
     */
    public static int getWindowY(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Get the y coordinate of the Screen
     *
     * @param view View
     * @return y coordinate
     */
    public static int getScreenY(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * 屏幕像素转换为dp数值
     *
     * @param pxValue float
     * @return dp
     */
    public static int pxToDp(float pxValue) {
        // Adding 0.5 before the int cast rounds non-negative values to the nearest whole number.
        // For example, 50 px at density 3.0 gives 16.67 + 0.5 = 17.17, which becomes 17 dp.
        return (int) (pxValue / getDensity() + 0.5f);
    }

    /**
     * dp转换为像素数值
     *
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx(float dpValue) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * getDensity() + 0.5f);
    }

    /**
     * @return 屏幕像素密度
     */
    public static float getDensity() {
        return APPLICATION.getResources().getDisplayMetrics().density;
    }

    /**
     * @return 屏幕长边
     */
    public static int getScreenLongSide() {
        return getLongSide(APPLICATION);
    }

    /**
     * 屏幕的长边
     *
     * @param context context
     * @return 长边
     */
    public static int getLongSideFromContext(Context context) {
        return getLongSide(context);
    }

    /**
     * @return 屏幕短边
     */
    public static int getScreenShortSide() {
        return getShortSide(APPLICATION);
    }

    /**
     * 屏幕短边
     *
     * @param context context
     * @return 短边
     */
    public static int getShortSideFromContext(Context context) {
        return getShortSide(context);
    }

    /**
     * @return 顶部状态栏高度
     */
    public static int getDefaultStatusBarHeight() {
        return getStatusBarHeight(APPLICATION);
    }

    /**
     * low density
     * <=240
     */
    public static boolean isLowDensity() {
        // 240 is the hdpi bucket, so hdpi and lower densities count as low.
        return APPLICATION.getResources().getDisplayMetrics().densityDpi <= 240;
    }

    /**
     * small screen
     * <=720P
     */
    public static boolean isSmallScreen() {
        // This compares the short side in pixels regardless of orientation. A 720 x 1280 screen
        // counts as small.
        return getScreenShortSide() <= 720;
    }

    /**
     * @return 最大内容高度
     */
    public static int getMaxContentHeight() {
        // The limit is based on the short side, not the height. For example, a 1080 px short side
        // gives 918.
        return (int) (getScreenShortSide() * MAX_HEIGHT_RATIO);
    }
}
