/*
 * A Koin definition body that builds a new service object on every invoke. The class is chosen
 * only by the kind fixed at construction. The Koin scope and parameters play no part in that
 * choice.
 */
package app.dialogs;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factories of the app's services in its DI module; kind selects the service made.
 */
public final class ServiceDefinitionLambda implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ServiceDefinitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 0:
                return new IconLoader();
            case 1:
                return new ThemeManager();
            case 2:
                return new WallpaperController();
            case 3:
                return new NotificationRepository();
            case 4:
                return new WidgetManager();
            case 5:
                return new UsageTracker();
            // Any kind outside 0 to 5, negatives included, yields a SurveyManager.
            default:
                return new SurveyManager();
        }
    }
}
