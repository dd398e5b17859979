package app.dialogs;

import org.koin.core.module.Module;

/**
 * The app's DI module; what it declares becomes a definition of the Koin module that the app starts.
 */
public final class DiModule {
    public final Module module = new Module();

    public void declare(InstanceFactory factory) {
        module.indexPrimaryType(factory.factory);
    }
}
