package app.dialogs;

import java.util.Set;

/**
 * An observer of a set that others may watch through a WeakDelegate, which starts from its
 * initial set.
 */
public final class Observable extends SetObserver {
    public final Set initial;

    public Observable(Set initial) {
        super(initial);
        this.initial = initial;
    }
}
