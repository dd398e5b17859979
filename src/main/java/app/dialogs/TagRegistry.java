package app.dialogs;

import java.util.HashSet;
import java.util.Set;

/**
 * The tag listeners that are registered.
 */
public final class TagRegistry {
    public final Set<TagListener> listeners = new HashSet<>();

    public void remove(TagListener listener) {
        listeners.remove(listener);
    }
}
