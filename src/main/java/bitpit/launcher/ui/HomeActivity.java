package bitpit.launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.dialogs.Banner;
import app.dialogs.ScopeProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The launcher's home screen, started through the MAIN/HOME intent.
 */
public final class HomeActivity extends Activity {
    /** Runs on the main thread until the activity is destroyed. */
    public final CoroutineScope scope = ScopeProvider.mainScope();
    /** Where the search shows its messages. */
    public Banner banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        setContentView(message);
        banner = new Banner(message);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
