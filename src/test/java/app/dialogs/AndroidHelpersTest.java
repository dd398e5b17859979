/*
 * Checks small helpers that wrap Android framework calls, running under Robolectric shadows. Most
 * helpers must hand back exactly what the framework object holds, such as bundle values, node
 * links, triggered URIs and authorities, and trace records. The exception is the path transformer,
 * which is checked for scaling a path and then moving it into a target rectangle.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
    @Test
    public void pathTransformerScalesThenMoves() {
        Path source = new Path();
        // A 100 by 100 square is fitted into Rect(10, 20, 210, 70), which is 200 wide and 50 high.
        // tempPath holds the scaled shape at (0, 0, 200, 50), and outputPath holds it moved by the
        // rectangle's left and top, so scaling happens before translation.
        source.addRect(0, 0, 100, 100, Path.Direction.CW);
        PathTransformer transformer = new PathTransformer(source);
        transformer.fitToRect(new Rect(10, 20, 210, 70));
        RectF scaled = new RectF();
        transformer.tempPath.computeBounds(scaled, true);
        assertEquals(new RectF(0, 0, 200, 50), scaled);
        RectF moved = new RectF();
        transformer.outputPath.computeBounds(moved, true);
        assertEquals(new RectF(10, 20, 210, 70), moved);
    }

    @Test
    public void helpersHandBackWhatTheFrameworkGives() {
        PersistableBundle bundle = new PersistableBundle();
        CompatHelper.putPeriodic(bundle, true);
        // The periodic flag is stored under the key EXTRA_IS_PERIODIC.
        assertTrue(bundle.getBoolean("EXTRA_IS_PERIODIC"));

        View view = new View(RuntimeEnvironment.getApplication());
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        CompatHelper.setTraversalAfter(view, node);
        assertEquals(view.createAccessibilityNodeInfo(), node.getTraversalAfter());

        Uri[] uris = {Uri.parse("content://media/1")};
        String[] authorities = {"media"};
        // Only the triggered URIs and authorities matter here; both helpers must return those
        // exact arrays.
        JobParameters params = new JobParameters(null, null, 1, null, null, null, 0, false, false, false, uris, authorities, null);
        assertArrayEquals(uris, JobTriggerUtils.getTriggeredUris(params));
        assertArrayEquals(authorities, JobTriggerUtils.getTriggeredAuthorities(params));

        // An async section is matched by name and cookie: beginning it adds it to the current
        // sections, and ending it with the same pair moves it to the previous ones.
        TraceHelper.beginAsyncSection("load", 7);
        assertEquals(1, ShadowTrace.getCurrentAsyncSections().size());
        TraceHelper.endAsyncSection("load", 7);
        assertEquals(1, ShadowTrace.getPreviousAsyncSections().size());
        TraceHelper.setCounter("items", 3);
        assertEquals(1, ShadowTrace.getCounters().size());
        ShadowTrace.setEnabled(false);
        // isTraceEnabled follows ShadowTrace's enabled flag.
        assertFalse(TraceHelper.isTraceEnabled());

        Object[] received = new Object[2];
        // The proxy records the name and last argument of whatever method is called. It returns
        // TRUE only for onSearchRequested and null for every other method. From this the test sees
        // that startActionMode forwards the mode type to onWindowStartingActionMode, and that
        // requestSearch passes through the callback's answer.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Window.Callback.class},
                (proxy, method, args) -> {
                    received[0] = method.getName();
                    received[1] = args[args.length - 1];
                    return method.getName().equals("onSearchRequested") ? Boolean.TRUE : null;
                });
        assertNull(WindowCallbacks.startActionMode(callback, null, ActionMode.TYPE_FLOATING));
        assertArrayEquals(new Object[] {"onWindowStartingActionMode", ActionMode.TYPE_FLOATING}, received);
        assertTrue(WindowCallbacks.requestSearch(callback, null));
    }
}
