package app.dialogs;

import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

/**
 * A definition as Koin serves it: one instance, made by the definition's factory when first asked for.
 */
public final class InstanceFactory {
    public final BeanDefinition definition;
    public final SingleInstanceFactory<Object> factory;

    // defaults: Kotlin's mask of arguments left at their defaults; every caller passes 0.
    public InstanceFactory(BeanDefinition definition, int defaults) {
        this.definition = definition;
        factory = new SingleInstanceFactory<>(new org.koin.core.definition.BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), definition.primaryType, null, definition.factory, Kind.Singleton, definition.secondaryTypes));
    }
}
