/*
 * Tracks the app's activities by hooking Application.ActivityLifecycleCallbacks, keeping weak
 * references in three copy-on-write sets (created, started, resumed) and forwarding the created,
 * started, resumed, paused, stopped and destroyed callbacks to registered ActivityListener
 * objects. The query methods scan those sets in insertion order to finish activities, find one by
 * class, or return the last live entry. The constructor also attaches an observer to the process
 * lifecycle, so the same listeners hear when the whole app moves to the foreground or background.
 * Static helpers read settings through SettingsStore using the application context.
 */
package com.netease.yanxuan.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.Reference;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import br.SettingsStore;

import core.AppContext;

import vt.ActivityListener;
import vt.EqualityWeakReference;

import x2.AppLifecycleObserver;

public class YXActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String APP_PROFILE = "app_profile";

    public AbstractSet<EqualityWeakReference<Activity>> createdActivities = new CopyOnWriteArraySet<>();
    public AbstractSet<EqualityWeakReference<Activity>> resumedActivities = new CopyOnWriteArraySet<>();
    public AbstractSet<EqualityWeakReference<Activity>> startedActivities = new CopyOnWriteArraySet<>();

    /**
     * Set only in onActivityResumed and never reset, so it keeps the last resumed activity's hash
     * after that activity pauses or is destroyed.
     */
    public int lastResumedHash;

    /**
     * Copy-on-write so a listener may add or remove listeners while a callback is being
     * dispatched; each dispatch loop walks a snapshot and never throws
     * ConcurrentModificationException.
     */
    public List<ActivityListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    public YXActivityLifecycleCallbacks() {
        // Field initializers run before this body, so foregroundObserver is already assigned when
        // it is registered here.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    /**
     * Iteration uses the set's snapshot, so finish() leading to later onActivityDestroyed removals
     * cannot disturb the loop; cleared references and activities already finishing are skipped.
     */
    public synchronized void finishAllActivities() {
        for (Iterator<EqualityWeakReference<Activity>> iter = createdActivities.iterator(); iter.hasNext();) {
            Activity activity = iter.next().get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the first match in insertion order, i.e. the oldest created instance of that class;
     * isInstance is false for a cleared reference, so null is filtered without an explicit check.
     */
    public synchronized <T> Activity findActivity(Class<T> cls) {
        for (Iterator<EqualityWeakReference<Activity>> iter = createdActivities.iterator(); iter.hasNext();) {
            Activity activity = iter.next().get();
            if (cls.isInstance(activity) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Keeps overwriting last while walking insertion order, so the newest live, non-finishing
     * entry wins: with A then B in the set it returns B, and if B is finishing it returns A.
     */
    public synchronized Activity getLastResumedActivity() {
        Activity last = null;
        for (Iterator<EqualityWeakReference<Activity>> iter = resumedActivities.iterator(); iter.hasNext();) {
            EqualityWeakReference<Activity> ref = iter.next();
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                last = activity;
            }
        }
        return last;
    }

    public synchronized Activity getLastCreatedActivity() {
        Activity last = null;
        for (Iterator<EqualityWeakReference<Activity>> iter = createdActivities.iterator(); iter.hasNext();) {
            EqualityWeakReference<Activity> ref = iter.next();
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                last = activity;
            }
        }
        return last;
    }

    /**
     * Unlike the other "last" getters, this one does not skip activities that are finishing, only
     * cleared references.
     */
    public synchronized Activity getLastStartedActivity() {
        Activity last = null;
        for (Iterator<EqualityWeakReference<Activity>> iter = startedActivities.iterator(); iter.hasNext();) {
            Reference reference = iter.next();
            if (reference.get() != null) {
                last = (Activity) reference.get();
            }
        }
        return last;
    }

    public synchronized boolean isActivityResumed(Activity act) {
        // A fresh reference is built for the lookup, so the result depends on
        // EqualityWeakReference matching stored entries by the activity it refers to.
        return act != null && resumedActivities.contains(new EqualityWeakReference<>(act));
    }

    public synchronized void addListener(ActivityListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    public synchronized void removeListener(ActivityListener listener) {
        lifecycleListeners.remove(listener);
    }

    public int getLastResumedHash() {
        return lastResumedHash;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        resumedActivities.add(new EqualityWeakReference<>(activity));
        createdActivities.add(new EqualityWeakReference<>(activity));
        // The sets are updated before listeners run, so a listener querying this object already
        // sees the new activity.
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(new EqualityWeakReference<>(activity));
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lastResumedHash = activity.hashCode();
        resumedActivities.add(new EqualityWeakReference<>(activity));
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Resumed entries leave the set here and on destroy, not in onActivityPaused, so an
        // activity that paused without saving state still counts as resumed.
        resumedActivities.remove(new EqualityWeakReference<>(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removal happens before listeners are told, so getLastStartedActivity inside a listener
        // no longer returns the stopped activity.
        startedActivities.remove(new EqualityWeakReference<>(activity));
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        resumedActivities.remove(new EqualityWeakReference<>(activity));
        createdActivities.remove(new EqualityWeakReference<>(activity));
        for (ActivityListener listener : lifecycleListeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    public static class AppProfileKeys {
        // Whether the process is in the foreground.
        public static final String PROC_IS_FOREGROUND = "proc_is_foreground";
        // Source apk md5.
        public static final String SOURCE_APK_MD5 = "source_apk_md5";
    }

    /**
     * Both helpers delegate to SettingsStore with the application context from AppContext, so
     * callers need no Context of their own.
     */
    public static String getStringSetting(String namespace, String key, String defaultValue) {
        return SettingsStore.getString(AppContext.get(), namespace, key, defaultValue);
    }

    public static boolean isSettingEnabled(String namespace, String key, String defaultValue) {
        return SettingsStore.isEnabled(AppContext.get(), namespace, key, defaultValue);
    }

    public static void logError(String msg, Throwable throwable) {
        if (throwable != null) {
            throwable.toString();
        }
    }

    /**
     * ProcessLifecycleOwner emits ON_START when the first activity of the process starts and
     * ON_STOP after the last one stops, so these fire once per app-level transition rather than
     * per activity.
     */
    public AppLifecycleObserver foregroundObserver = new AppLifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            for (ActivityListener listener : lifecycleListeners) {
                listener.onForeground();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            for (ActivityListener listener : lifecycleListeners) {
                listener.onBackground();
            }
        }
    };
}
