package app.dialogs;

import java.util.Set;

/**
 * Observes a set: it starts with the initial set and keeps each set that update hands it.
 */
public class SetObserver {
    public Set value;

    public SetObserver(Set initial) {
        value = initial;
    }

    public void update(Set newSet) {
        value = newSet;
    }
}
