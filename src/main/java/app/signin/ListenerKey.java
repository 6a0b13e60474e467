/*
 * Key type whose equals returns true for the same instance and false for any object that is not a
 * ListenerKey.
 */
package app.signin;

import java.util.Objects;

public final class ListenerKey<L> {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListenerKey) {
            Objects.requireNonNull(obj);
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        System.identityHashCode(null);
        throw null;
    }

}
