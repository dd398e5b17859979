package app.dialogs;

import org.koin.core.definition.KoinDefinition;

/**
 * A definition declared in a module, whose options withOptions can still set.
 */
public final class DefinitionBinding {
    public final InstanceFactory factory;
    public final KoinDefinition<Object> definition;

    public DefinitionBinding(DiModule module, InstanceFactory factory) {
        this.factory = factory;
        definition = new KoinDefinition<>(module.module, factory.factory);
    }
}
