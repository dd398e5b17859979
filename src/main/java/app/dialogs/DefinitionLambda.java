/*
 * One Function2 class serves as every factory of the DI module: the kind fixed at construction
 * picks which component invoke returns. Koin calls invoke with the requesting scope and
 * parameters, and the parameters are never read. Kinds 4, 23 and 25 look the application Context
 * up in the scope, so they work only when a Context definition can be resolved there. The other
 * kinds use no-argument constructors.
 */
package app.dialogs;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factories of the app's DI module; kind selects the component made.
 */
public final class DefinitionLambda implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public DefinitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Kinds 1 to 28 each map to one class; any other value, such as 0 or 29, falls to the
        // default and builds a PreferenceStore.
        switch (kind) {
            case 1:
                return new RestrictedSettingsChecker();
            case 2:
                return new AccessibilityHelper();
            case 3:
                return new DefaultLauncherChecker();
            case 4:
                return new AppRepository(context(scope));
            case 5:
                return new ShortcutRepository();
            case 6:
                return new ProRepositoryImpl();
            case 7:
                return new InviteRepository();
            case 8:
                return new ContactRepository();
            case 9:
                return new PermissionRepository();
            case 10:
                return new LockRepository();
            case 11:
                return new FolderRepository();
            case 12:
                return new BillingRepository();
            case 13:
                return new HomeLayoutStore();
            case 14:
                return new GestureHandler();
            case 15:
                return new DockController();
            case 16:
                return new BackupManager();
            case 17:
                return new MediaSessionTracker();
            case 18:
                return new HapticsManager();
            case 19:
                return new AnalyticsTracker();
            case 20:
                return new FeedbackManager();
            case 21:
                return new SearchController();
            case 22:
                return new IntentParser();
            case 23:
                return new ContextProvider(context(scope));
            case 24:
                return new OnboardingManager();
            case 25:
                // The context's Resources are wrapped first in a PathSource, then in the
                // ResourceHolder that is returned.
                return new ResourceHolder(new PathSource(context(scope).getResources()));
            case 26:
                return new DatabaseProvider();
            case 27:
                return new CrashReporter();
            case 28:
                return new SettingsMigrator();
            default:
                return new PreferenceStore();
        }
    }

    /**
     * The application's context, which the app declares in the module beside these definitions.
     */
    private static Context context(Scope scope) {
        // Null qualifier and null parameters request the unqualified Context definition.
        return scope.get(ClassReferences.of(Context.class), null, null);
    }
}
