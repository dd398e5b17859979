/*
 * Static wrappers: one stores the periodic flag in a PersistableBundle under EXTRA_IS_PERIODIC,
 * the other tells accessibility services to visit the node after the given view.
 */
package app.dialogs;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatHelper {
    public static void putPeriodic(PersistableBundle persistableBundle, boolean periodic) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }
}
