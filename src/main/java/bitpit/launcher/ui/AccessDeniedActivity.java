package bitpit.launcher.ui;

import android.app.Activity;
import android.os.Bundle;

import app.dialogs.AccessDeniedTaskKt;
import app.dialogs.CoroutineLauncher;
import app.dialogs.LauncherApplication;
import app.dialogs.ScopeProvider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Shown when the launcher is denied an access it needs; when it starts, it runs AccessDeniedTask.
 */
public final class AccessDeniedActivity extends Activity implements KoinComponent {
    /** Runs on the main thread until the activity is destroyed. */
    public final CoroutineScope scope = ScopeProvider.mainScope();

    @Override
    public Koin getKoin() {
        return ((LauncherApplication) getApplication()).koin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineLauncher.launch(scope, null, (receiver, continuation) -> AccessDeniedTaskKt.AccessDeniedTask(this, (Continuation) continuation), 3);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
