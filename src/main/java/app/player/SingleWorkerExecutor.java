/*
 * Lazily created shared executor that runs submitted tasks one at a time on at most one worker
 * thread, queuing the rest in an unbounded queue.
 */
package app.player;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleWorkerExecutor extends ThreadPoolExecutor {

    public static SingleWorkerExecutor instance;

    public static SingleWorkerExecutor getInstance() {
        if (instance == null) {
            synchronized (SingleWorkerExecutor.class) {
                if (instance == null) {
                    instance = new SingleWorkerExecutor();
                }
            }
        }
        return instance;
    }

    public SingleWorkerExecutor() {
        // Core size 0 with an unbounded queue still runs tasks: ThreadPoolExecutor starts a worker
        // when none is running, the maximum of 1 keeps it to one thread, and the 10-second
        // keep-alive lets it exit when idle.
        super(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}
