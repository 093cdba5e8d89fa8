package app.listener;

/**
 * What a store hands to StoreListener.onStored once a write has finished.
 */
public final class StoreResult {
}
