package x2;

import androidx.lifecycle.LifecycleObserver;

/** An observer of the process lifecycle; implementations mark their handlers with @OnLifecycleEvent. */
public interface AppLifecycleObserver extends LifecycleObserver {
}
