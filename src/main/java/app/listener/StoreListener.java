/*
 * Callback that receives a non-null StoreResult; the annotation marks onStored as called on a
 * worker thread.
 */
package app.listener;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

public interface StoreListener {

    @WorkerThread
    void onStored(@NonNull StoreResult result);
}
