/*
 * Fans one tick out to a set of listeners, so a single object registered as a TickListener can
 * pass each elapsed time on to many callbacks. The HashSet keeps one entry per equal listener, and
 * null is never added.
 */
package app.ticker;

import java.util.HashSet;
import java.util.Set;

public class CallbackDispatcher implements TickScheduler.TickListener{
    public Set<TickScheduler.TickListener> listeners = new HashSet<>();
    public CallbackDispatcher(){

    }
    /**
     * Called when the timer is ticked.
     *
     * @param elapsedTime Elapsed time from the last tick to this tick.
     */
    @Override
    public void onTick(long elapsedTime) {
        // Listeners are called in HashSet iteration order, which is unspecified.
        for(TickScheduler.TickListener listener : listeners){
            if(listener != null){
                listener.onTick(elapsedTime);
            }
        }
    }

    public void clear(){
        listeners.clear();
    }

    public void addListener(TickScheduler.TickListener listener){
        if(listener==null) return;
        listeners.add(listener);
    }

    public void removeListener(TickScheduler.TickListener listener){
        if(listener==null) return;
        listeners.remove(listener);
    }

    public interface CallbackRegistry{
        void register(TickScheduler.TickListener listener);
        void unregister(TickScheduler.TickListener listener);
    }
}
