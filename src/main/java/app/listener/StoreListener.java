package app.listener;

import h.l1_2;
import h.o0_2;

public interface StoreListener {

    @l1_2
    void onStored(@o0_2 StoreResult result);
}
