package app.dialogs;

import java.util.function.Supplier;

/**
 * Holds the provider that gives a screen its view model.
 */
public final class ViewModelHolder {
    public final Supplier<?> provider;

    public ViewModelHolder(Supplier<?> provider) {
        this.provider = provider;
    }
}
