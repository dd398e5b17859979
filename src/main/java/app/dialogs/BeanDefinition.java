package app.dialogs;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A DI definition: the type it is declared as, the factory that makes its instance, and the other
 * types that resolve to that same instance.
 */
public final class BeanDefinition {
    public final KClass<?> primaryType;
    public final Function2<Scope, ParametersHolder, Object> factory;
    /**
     * 1, a single instance, is the only kind the module declares.
     */
    public final int kind;
    public List<KClass<?>> secondaryTypes = Collections.emptyList();

    public BeanDefinition(KClass<?> primaryType, Function2<Scope, ParametersHolder, Object> factory, int kind) {
        this.primaryType = primaryType;
        this.factory = factory;
        this.kind = kind;
    }
}
