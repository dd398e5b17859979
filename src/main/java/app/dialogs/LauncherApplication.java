package app.dialogs;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.dsl.KoinApplicationKt;

/**
 * Starts the app's Koin with its DI module. The Koin stays on this Application rather than in
 * Koin's global context, so that each Application has its own Koin, made from its own context.
 */
public final class LauncherApplication extends Application {
    public Koin koin;

    @Override
    public void onCreate() {
        super.onCreate();
        DiModule module = new DiModule();
        module.declare(new InstanceFactory(new BeanDefinition(ClassReferences.of(Context.class), (scope, parameters) -> this, 1), 0));
        new ActionDispatcher(20).apply(module);
        module.declare(new InstanceFactory(new BeanDefinition(ClassReferences.of(AccessDeniedAction.class), (scope, parameters) -> new AccessDeniedAction(this), 1), 0));
        koin = KoinApplicationKt.koinApplication(app -> {
            app.modules(module.module);
            return Unit.INSTANCE;
        }).getKoin();
    }
}
