package app.dialogs;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Holds the observable weakly, so this observer does not keep it alive.
 */
public final class WeakDelegate extends SetObserver {
    public final ObserverRegistry registry;
    public final WeakReference ref;

    public WeakDelegate(ObserverRegistry registry, Observable observable) {
        super(observable.initial);
        this.registry = registry;
        ref = new WeakReference<>(observable);
    }

    @Override
    public final void update(Set newSet) {
        // The referent must be a SetObserver, or this cast throws.
        var next = (SetObserver) ref.get();
        if (next == null) {
            // Once the referent is collected, this observer removes itself from the registry, and
            // the update is dropped.
            registry.remove(this);
        } else {
            next.update(newSet);
        }
    }
}
