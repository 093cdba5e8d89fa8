/*
 * Runs one repeating tick on the main thread and passes each weakly held listener the milliseconds
 * since the previous tick; it also formats durations as days, hours, minutes and seconds. All
 * state is static: register stores a weak reference and starts the loop when no handler exists,
 * and each handled message notifies live listeners, drops cleared entries and posts the next
 * message. The loop and its handler end once no entries remain.
 */
package app.ticker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import app.util3.StringUtils2;

/**
 * 定时器，调用处理器(回调)
 */
public class TickScheduler {
    public static final int HOUR_MS = 1000 * 60 * 60;
    public static final int MINUTE_MS = 1000 * 60;
    public static final int SECOND_MS = 1000;
    public static final int MSG_TICK = 0;
    public static TickHandler handler;
    /**
     * Delay between ticks in milliseconds; a new value applies when the next message is posted,
     * not to one already pending.
     */
    public static long intervalMs = 1000;
    public static long lastTickTime;
    /**
     * Keyed by listener hashCode, so two listeners with equal hash codes share one slot; weak
     * references let a listener be collected without unregistering.
     */
    public static SparseArray<WeakReference<TickListener>> listenerRefs=new SparseArray<>();

    public static class TickHandler extends Handler {

        public TickHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    List<Integer> invalidRefKeys = new LinkedList<>();
                    long currentTime = SystemClock.elapsedRealtime();
                    // On the first tick this is measured from when register created the handler,
                    // so with a 1000 ms interval it is about 1000 plus any delivery lag.
                    long elapsedTime = currentTime - getLastTickTime();//差值

                    //依次通知监听器
                    SparseArray snapshot = getListenerRefs().clone();
                    // Looping over a clone and re-reading each key from the live array lets
                    // listeners register or unregister during onTick; a key removed meanwhile
                    // reads as null and is queued for a harmless second removal.
                    for (int i = 0; i < snapshot.size(); i++) {
                        WeakReference ref = (WeakReference) getListenerRefs().get(snapshot.keyAt(i));
                        //弱引用为空，移除
                        if (ref != null) {
                            TickListener listener = (TickListener) ref.get();
                            if (listener != null) {
                                listener.onTick(elapsedTime);
                            } else {
                                invalidRefKeys.add(snapshot.keyAt(i));
                            }
                        } else {
                            invalidRefKeys.add(snapshot.keyAt(i));
                        }
                    }

                    // Stores the time read before the callbacks ran, so time spent inside them
                    // counts toward the next elapsed value.
                    setLastTickTime(currentTime);

                    // Remove invalid references from the SparseArray.
                    for (Integer key : invalidRefKeys) {
                        getListenerRefs().remove(key);
                    }

                    // Schedule the next tick if there are still active listeners.
                    // 如果listenerRefs不为空，则一直循环
                    if (getHandler() == this && getListenerRefs().size() > 0) {
                        // Rescheduling only when this is still the current handler stops a stale
                        // handler from running a second loop beside a new one, which can happen
                        // after an unregister that emptied the array and a later register.
                        sendEmptyMessageDelayed(MSG_TICK, getIntervalMs());
                    }else {
                        if(getHandler()==this){
                            // Dropping the handler means the next register builds a new one and
                            // restarts timing.
                            setHandler(null);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Defines the interface for receiving timer tick notifications.
     */
    public interface TickListener {
        void onTick(long elapsedTime);
    }

    /**
     * Formats a duration in milliseconds into a human-readable string including days, hours, minutes, and seconds.
     *
     * @param durationMillis The duration in milliseconds.
     * @return A formatted string representing the duration.
     */
    public static String formatDuration(long durationMillis) {
        // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second and uses the day
        // pattern, while 3723000 ms gives 0 days and so the shorter pattern with 1, 2 and 3;
        // leftover milliseconds are dropped.
        long days = durationMillis / (1000 * 60 * 60 * 24);
        long hours = (durationMillis % (1000 * 60 * 60 * 24)) / HOUR_MS;
        long minutes = (durationMillis % HOUR_MS) / MINUTE_MS;
        long seconds = (durationMillis % MINUTE_MS) / SECOND_MS;

        String result;
        if (days >= 1) {
            result = StringUtils2.formatWithArgs("%d天%02d小时%02d分%02d秒",days, hours, minutes, seconds);
        } else {
            result = StringUtils2.formatWithArgs("%d小时%02d分%02d秒",hours, minutes, seconds);
        }

        return result;
    }

    public static void register(TickListener listener) {
        if (listener == null) {
            return;
        }

        // A live entry with the same hashCode blocks this registration even if it is another
        // object, while an entry whose referent was collected is replaced.
        int id = listener.hashCode();
        //防止重复注册
        if (listenerRefs.get(id) != null && listenerRefs.get(id).get() != null) {
            return;
        }

        listenerRefs.put(id, new WeakReference(listener));//添加监听
        //如果异步消息处理器为空，则新建
        if (getHandler() == null) {
            // Only a registration made while no loop is running resets the start time; later ones
            // join the pending cycle, so their first elapsed value can include time from before
            // they registered.
            setHandler(new TickHandler());
            setLastTickTime(SystemClock.elapsedRealtime());
            //开启第一次监听，第二次监听在handler中的handleMessage实现
            getHandler().sendEmptyMessageDelayed(MSG_TICK, getIntervalMs());
        }
    }

    public static boolean isRegistered(TickListener listener) {
        boolean isRegistered = false;
        if (listener == null) {
            return false;
        }

        int id = listener.hashCode();
        if (listenerRefs.get(id) != null && listenerRefs.get(id).get() != null) {
            isRegistered = true;
        }

        return isRegistered;
    }

    public static void unregister(TickListener listener) {
        if (listener == null) {
            return;
        }

        getListenerRefs().remove(listener.hashCode());
        // Cancelling the queued tick here stops the loop at once instead of at the next tick.
        if(getListenerRefs().size() <= 0){
            if(getHandler() != null){
                getHandler().removeMessages(MSG_TICK);
                setHandler(null);
            }
        }
    }

    public static long getLastTickTime() {
        return lastTickTime;
    }

    public static long setLastTickTime(long lastTickTime) {
        TickScheduler.lastTickTime = lastTickTime;
        return lastTickTime;
    }

    public static SparseArray getListenerRefs() {
        return listenerRefs;
    }

    public static long getIntervalMs() {
        return intervalMs;
    }

    public static TickHandler getHandler() {
        return handler;
    }

    public static TickHandler setHandler(TickHandler handler) {
        TickScheduler.handler = handler;
        return handler;
    }

    public static long getTickInterval() {
        return intervalMs;
    }

    /**
     *
     * @param intervalMs time of millisecond as unit
     */
    public static void setIntervalMs(long intervalMs) {
        TickScheduler.intervalMs = intervalMs;
    }
}
