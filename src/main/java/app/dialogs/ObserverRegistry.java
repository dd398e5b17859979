/*
 * Keeps registered SetObservers in a HashSet; removing an observer that is absent changes nothing.
 */
package app.dialogs;

import java.util.HashSet;
import java.util.Set;

/**
 * The observers that are registered.
 */
public final class ObserverRegistry {
    public final Set<SetObserver> observers = new HashSet<>();

    public void remove(SetObserver observer) {
        observers.remove(observer);
    }
}
