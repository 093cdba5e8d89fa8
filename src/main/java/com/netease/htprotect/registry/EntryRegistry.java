/*
 * Keeps key/value pairs built from add and remove messages in insertion order, plus a second list
 * of pairs added since the last drain. addEntry puts the same pair object into both lists,
 * removeEntry takes the first equal pair out of each, and drainPending hands over the pending
 * pairs and empties that list. findValue searches the full list, so a pair stays findable after it
 * has been drained.
 */
package com.netease.htprotect.registry;

import com.netease.htprotect.core.message.model.EntryAddedMessage;
import com.netease.htprotect.core.message.model.EntryRemovedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class EntryRegistry {

    private final List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
    private final List<KeyValuePair> pending = new ArrayList<KeyValuePair>();

    public static final class KeyValuePair {

        final String value;
        final String key;

        private KeyValuePair(final String value, final String key) {

            this.value = value;
            this.key = key;
        }

        @Override
        public final boolean equals(final Object obj) {

            if (this == obj) {
                return true;
            } else if (obj != null && KeyValuePair.class == obj.getClass()) {

                final KeyValuePair other = (KeyValuePair) obj;
                // A null field here matches only a null field on the other side; when this side is
                // non-null, String.equals handles a null on the other side.
                if (this.value == null && other.value != null) {
                    return false;
                }

                if (this.key == null && other.key != null) {
                    return false;
                }

                return (this.value == null || this.value.equals(other.value))
                        && (this.key == null || this.key.equals(other.key));
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {

            return 31 * this.value.hashCode() + this.key.hashCode();
        }
    }

    /**
     * Scans in insertion order, so with duplicate keys the earliest added pair wins; a null key
     * returns null without scanning.
     */
    public final String findValue(final String key) {

        if (key == null) {
            return null;
        }

        for (KeyValuePair pair : this.pairs) {
            if (pair.key.equals(key)) {
                return pair.value;
            }
        }

        return null;
    }

    public final List<KeyValuePair> drainPending() {

        if (!this.pending.isEmpty()) {
            // Copying before clear() matters: returning pending itself would hand out a list that
            // the next clear or add changes under the caller.
            final List<KeyValuePair> newEntries = new ArrayList<KeyValuePair>();
            newEntries.addAll(this.pending);
            this.pending.clear();
            return newEntries;
        } else {
            // This shared empty list is immutable, so callers must not add to a result that came
            // back empty.
            return Collections.emptyList();
        }
    }

    public final void addEntry(final EntryAddedMessage add) {

        final KeyValuePair newEntry = new KeyValuePair(add.getValue(), add.getKey());
        this.pairs.add(newEntry);
        this.pending.add(newEntry);
    }

    public final void removeEntry(final EntryRemovedMessage remove) {

        // A fresh pair is built and matched by equals, so the removed pair need not be the same
        // object; only the first equal occurrence in each list goes, and an already drained pair
        // is simply absent from pending.
        final KeyValuePair removed = new KeyValuePair(remove.getValue(), remove.getKey());
        this.pairs.remove(removed);
        this.pending.remove(removed);
    }
}
