package bitpit.launcher.ui;

import android.app.Activity;

/**
 * The launcher's home screen, started through the MAIN/HOME intent.
 */
public final class HomeActivity extends Activity {
}
