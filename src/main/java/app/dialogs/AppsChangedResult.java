package app.dialogs;

import java.util.Set;

/**
 * What CheckAppsChangedTask found: the components to upsert, remove, mark disabled and hide, and
 * whether the user is to be told.
 */
public record AppsChangedResult(Set<ComponentKey> upsert, Set<ComponentKey> removed, Set<ComponentKey> disabled, Set<ComponentKey> hide, boolean shouldNotify) {
}
