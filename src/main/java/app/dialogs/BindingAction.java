/*
 * Option callback for a Koin definition: it appends one source interface to the definition's
 * secondary types so the same instance also resolves by that type. Index 0 adds
 * RestrictedSettingsSource, 1 adds AccessibilitySource, and any other index adds
 * DefaultLauncherSource.
 */
package app.dialogs;

/**
 * Options for the checkers' definitions: each adds the checker's Source type.
 */
public final class BindingAction implements Callable1 {
    public final int index;

    public BindingAction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        BeanDefinition definition = (BeanDefinition) obj;
        switch (index) {
            case 0:
                // plus returns a new list, so the initial empty list is never changed; applying
                // the same option twice adds the type twice.
                definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, ClassReferences.of(RestrictedSettingsSource.class));
                return StepResult.DONE;
            case 1:
                definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, ClassReferences.of(AccessibilitySource.class));
                return StepResult.DONE;
            // Every index other than 0 and 1, negatives included, ends up here.
            default:
                definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, ClassReferences.of(DefaultLauncherSource.class));
                return StepResult.DONE;
        }
    }
}
