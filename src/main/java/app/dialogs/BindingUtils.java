package app.dialogs;

import kotlin.Unit;
import org.koin.core.module.dsl.OptionDSLKt;

public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * Applies options to the binding's definition; Koin then indexes the secondary types it added.
     */
    public static DefinitionBinding withOptions(DefinitionBinding binding, Callable1 options) {
        BeanDefinition definition = binding.factory.definition;
        OptionDSLKt.withOptions(binding.definition, koinDefinition -> {
            options.apply(definition);
            koinDefinition.setSecondaryTypes(definition.secondaryTypes);
            return Unit.INSTANCE;
        });
        return binding;
    }
}
