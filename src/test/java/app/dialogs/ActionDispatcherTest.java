/*
 * Exercises ActionDispatcher, which picks one behaviour by an integer selector and applies it to a
 * single argument. Some selectors add haptic primitives to a HapticComposition passed in by the
 * caller. Others fill a DialogBuilder and report StepResult.DONE, after which the test shows the
 * dialog. The rest check, convert or run their argument, or adjust the Koin setup that
 * LauncherApplication starts. The helpers run, show and assertShown are shared by several tests,
 * and show insists on DONE before it builds anything.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.vibrator.PrimitiveSegment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import bitpit.launcher.usage.survey.SurveyResponseType;
import bitpit.launcher.util.exception.EntityException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private final LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();

    /**
     * Each call builds a fresh dispatcher, so nothing carries over between selectors inside it.
     * Any shared state lives in the argument, as with the single composition in the haptic test.
     */
    private static Object run(int selector, Object argument) {
        return new ActionDispatcher(selector).apply(argument);
    }

    /**
     * Dialog selectors only configure the builder; the dialog is shown here so that its views
     * exist for assertShown. Checking DONE first catches a selector that did not finish before any
     * view lookup runs.
     */
    private AlertDialog show(int selector) {
        DialogBuilder builder = new DialogBuilder(app);
        assertSame(StepResult.DONE, run(selector, builder));
        return builder.show();
    }

    /**
     * The message is read from the first child of the scroll view's first child inside
     * android.R.id.custom, so changing that layout breaks every dialog test. An empty positive
     * label, as for selector 5, passes when no positive text was set.
     */
    private static void assertShown(String title, String message, String positive, AlertDialog dialog) {
        ScrollView scroll = (ScrollView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, ((TextView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(positive, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void hapticCasesComposeTheirPrimitivesInOrder() {
        HapticComposition composition = new HapticComposition();
        // Selectors 0 to 4 all write into one composition, so the expected list is their
        // primitives in selector order. Five selectors give six segments, so at least one of them
        // adds more than one primitive.
        for (int selector = 0; selector <= 4; selector++) {
            run(selector, composition);
        }
        // compose() builds the effect from everything added so far. The cast to Composed exposes
        // the segment list, which is compared with PrimitiveSegment values in order.
        VibrationEffect.Composed effect = (VibrationEffect.Composed) composition.composition.compose();
        assertEquals(List.of(new PrimitiveSegment(5, 0.1f, 100), new PrimitiveSegment(6, 0.1f, 0), new PrimitiveSegment(7, 0.3f, 180),
                new PrimitiveSegment(1, 0.1f, 10), new PrimitiveSegment(3, 0.1f, 100), new PrimitiveSegment(2, 0.2f, 0)), effect.getSegments());
    }

    @Test
    public void dialogsAreShown() {
        assertShown("Pro unlocked", "Your invite gift unlocked pro.", "", show(5));
        AlertDialog restricted = show(10);
        assertShown("Restricted setting", "Android restricts this setting for apps installed from outside the store.", "Read article", restricted);
        assertEquals("I read the article", restricted.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The click's work runs through the main looper; idling it lets the started activity be
        // recorded before it is read.
        restricted.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, article.getAction());
        // The positive button of selector 10 opens this app's own details screen, addressed by a
        // package: URI.
        assertEquals("package:bitpit.launcher", article.getDataString());
        assertShown("Notification summary", "No notifications can be summarized yet.", "Okay", show(17));
    }

    @Test
    public void checksAndConversions() {
        ValueHolder holder = new ValueHolder();
        // Selector 6 gives true for 1.0f and false for 0.999d, so both float and double values are
        // accepted. A null value is not handled and throws NullPointerException.
        holder.value = 1.0f;
        assertEquals(true, run(6, holder));
        holder.value = 0.999d;
        assertEquals(false, run(6, holder));
        holder.value = null;
        assertThrows(NullPointerException.class, () -> run(6, holder));
        // Selector 7 is a numeric conversion checked to within 1e-12: an input of 0.5 must give
        // 0.00393625.
        assertEquals(0.00393625d, (Double) run(7, 0.5d), 1e-12);
        // A one-element array lets the lambda set a flag. Selector 8 has already run the Task by
        // the time it returns DONE.
        boolean[] ran = {false};
        assertSame(StepResult.DONE, run(8, (Task) () -> ran[0] = true));
        assertTrue(ran[0]);
        // Selector 12 is true for null and false for an empty string.
        assertEquals(true, run(12, null));
        assertEquals(false, run(12, ""));
        assertEquals("a b", run(13, "a b"));
        // Selector 13 returns its text unchanged but rejects a newline with EntityException.
        // Selector 14 does the same for intents: it returns the URI form, and throws when the data
        // holds a newline.
        assertThrows(EntityException.class, () -> run(13, "a\nb"));
        assertEquals("#Intent;action=a.b;end", run(14, new Intent("a.b")));
        assertThrows(EntityException.class, () -> run(14, new Intent(Intent.ACTION_VIEW, Uri.parse("x:a\nb"))));
        assertSame(StepResult.DONE, run(15, new View(app)));
        assertEquals("w", run(16, new Wrapper("w")));
        assertEquals("decline_to_answer", run(18, SurveyResponseType.DECLINE_TO_ANSWER));
        assertNull(run(19, app));
        // Selector 11 with a null argument yields an empty map.
        assertEquals(Map.of(), run(11, null));
    }

    @Test
    public void statusEntryIsUsableOnlyWhilePaidFor() {
        // With the default paid-until time, an entry whose flag is true is still unusable. Once
        // paid-until lies a minute ahead, the entry's own flag decides the result.
        assertEquals(false, run(9, new StatusEntry(true)));
        BillingService.setPaidUntilForTest(System.currentTimeMillis() + 60_000);
        try {
            assertEquals(true, run(9, new StatusEntry(true)));
            assertEquals(false, run(9, new StatusEntry(false)));
        } finally {
            // The paid-until value is static, so it is reset here to keep later tests in the same
            // JVM from seeing a paid state.
            BillingService.setPaidUntilForTest(0);
        }
    }

    @Test
    public void launchStartsKoinWithEveryDefinitionAndItsSecondaryTypes() {
        Koin koin = app.koin;
        // The registry can list one factory under several type keys. The HashSet reduces it to one
        // entry per definition.
        Set<InstanceFactory<?>> factories = new HashSet<>(koin.getInstanceRegistry().getInstances().values());
        int secondaries = 0;
        for (InstanceFactory<?> factory : factories) {
            KClass<?> primaryType = factory.getBeanDefinition().getPrimaryType();
            Object instance = koin.get(primaryType, null, null);
            assertTrue(JvmClassMappingKt.getJavaClass(primaryType).isInstance(instance));
            // A second lookup must return the same object, so every definition acts as a single
            // instance. Each secondary type must resolve to that same instance as well.
            assertSame(instance, koin.get(primaryType, null, null));
            for (KClass<?> secondary : factory.getBeanDefinition().getSecondaryTypes()) {
                assertSame(instance, koin.get(secondary, null, null));
                secondaries++;
            }
        }
        // The 42 types that case 20 declares, the app's Context and AccessDeniedAction; 9 Source types from 21-29, 3 from BindingAction.
        assertEquals(44, factories.size());
        // The 44 factories together must declare exactly 12 secondary types.
        assertEquals(12, secondaries);
        // The ContextProvider held by Koin carries the application itself as its context.
        assertSame(app, ((ContextProvider) koin.get(ClassReferences.of(ContextProvider.class), null, null)).context);

        // A hand-built definition starts with one secondary type. Selectors 21 and 99 together
        // append ShortcutSource and then BillingSource after it; their return values are ignored.
        BeanDefinition definition = new BeanDefinition(ClassReferences.of(AppRepository.class), new DefinitionLambda(4), 1);
        definition.secondaryTypes = List.of(ClassReferences.of(AppSource.class));
        run(21, definition);
        run(99, definition);
        assertEquals(List.of(ClassReferences.of(AppSource.class), ClassReferences.of(ShortcutSource.class), ClassReferences.of(BillingSource.class)), definition.secondaryTypes);
    }
}
