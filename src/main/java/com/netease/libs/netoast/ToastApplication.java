/*
 * An androidx.startup initializer: create, run by the startup framework with any context, keeps
 * the application context in a static field and registers ActivityTracker with it. dependencies is
 * empty, so it does not wait for other initializers.
 */
package com.netease.libs.netoast;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import toast.ActivityTracker;

public class ToastApplication implements Initializer<ToastApplication> {
    /**
     * Stays null until create has run, so getApplication can return null if called earlier.
     */
    public static Application application = null;

    public ToastApplication() {

    }

    @Override
    public ToastApplication create(Context context) {
        application = (Application) context.getApplicationContext();
        ActivityTracker.getInstance().register((Application) context.getApplicationContext());
        return new ToastApplication();
    }

    public static Application getApplication() {
        return application;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
