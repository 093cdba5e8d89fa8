/*
 * Holds an object weakly while letting hash-based collections compare wrappers by the held
 * object's identity rather than by wrapper identity.
 */
package vt;

import java.lang.ref.WeakReference;

/** A weak reference equal to another when both hold the same referent, so sets can find it by a fresh one. */
public class EqualityWeakReference<T> extends WeakReference<T> {
    private final int hash;

    public EqualityWeakReference(T referent) {
        super(referent);
        // The hash is taken once from the referent's identity, so it stays the same after the
        // referent is collected and the entry can still be located for removal.
        hash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EqualityWeakReference)) return false;
        Object referent = get();
        // Once a referent is cleared, the wrapper equals only itself (through the identity
        // shortcut above), so a fresh wrapper never matches a cleared entry.
        return referent != null && referent == ((EqualityWeakReference<?>) o).get();
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
