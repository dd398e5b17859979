/*
 * Robolectric tests drive the settings dialogs that PrefsEnvironment.show builds for a page
 * number. They check the row texts, what tapping a row writes to shared preferences, and which
 * request object lands in PrefsEnvironment.lastRequest. The helpers walk the dialog's custom view
 * down to its row container and address rows by index, so every index in these tests depends on
 * each page's exact row order. Pro status comes from BillingService's paid-until time, which some
 * tests set an hour ahead and the After hook resets to 0.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsDialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The dialogs are expected to read and write this same "prefs" file, so the assertions read it
     * back directly.
     */
    private final SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    /**
     * The clockWidget flag decides whether the clock page shows a switch or a plain row that
     * defers to the widget.
     */
    private PrefsEnvironment environment(boolean clockWidget) {
        return new PrefsEnvironment(new HomeWidgets(clockWidget), preferences, new ProRepositoryImpl(), new PromoProvider(context), new MediaSupport(context));
    }

    private static ViewGroup rows(AlertDialog dialog) {
        // Path: the custom frame, then its first child, then that child's first child, which holds
        // the rows; any change to this nesting breaks every row index below.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
    }

    private static TextView row(AlertDialog dialog, int index) {
        return (TextView) rows(dialog).getChildAt(index);
    }

    private static String text(AlertDialog dialog, int index) {
        return row(dialog, index).getText().toString();
    }

    /**
     * Casts to Switch, so calling this on a plain text row throws ClassCastException.
     */
    private static boolean checked(AlertDialog dialog, int index) {
        return ((Switch) row(dialog, index)).isChecked();
    }

    @After
    public void unpay() {
        BillingService.setPaidUntilForTest(0);
    }

    @Test
    public void clockPageTogglesShowClockOrDefersToTheWidget() {
        AlertDialog dialog = environment(false).show(context, 0);
        assertEquals("Show clock\nShow the time on your home screen", text(dialog, 0));
        assertTrue(checked(dialog, 0));
        row(dialog, 0).performClick();
        assertFalse(preferences.getBoolean("bitpit.launcher.key.SHOW_CLOCK", true));
        assertEquals("Clock style", text(dialog, 1));
        row(dialog, 2).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, ((HomeWidgetClickListener) PrefsEnvironment.lastRequest).code);
        dialog = environment(true).show(context, 0);
        assertFalse(row(dialog, 0) instanceof Switch);
        assertEquals("Show clock\nDisabled by the clock widget", text(dialog, 0));
        row(dialog, 0).performClick();
        assertEquals(26, ((StaticClickListener) PrefsEnvironment.lastRequest).code);
    }

    @Test
    public void batterySheetShowsThePreviewAndThePromo() {
        PrefsEnvironment environment = environment(false);
        SheetBuilder sheet = new SheetBuilder(context);
        new PrefsConfigurator(environment, environment.proRepository.getStatus().isPro, 1).apply(sheet);
        assertTrue(sheet.expandable);
        AlertDialog dialog = sheet.show();
        assertTrue(rows(dialog).getChildAt(0) instanceof FrameLayout);
        rows(dialog).getChildAt(0).performClick();
        assertEquals(4, ((PrefsClickListener) PrefsEnvironment.lastRequest).code);
        assertEquals("Get Pro\nWeather, battery and more on your home screen", text(dialog, 1));
        row(dialog, 1).performClick();
        assertTrue(((ArgClickListener) PrefsEnvironment.lastRequest).arg instanceof PromoText);
    }

    @Test
    public void homeWidgetPageListsWidgetsAndShortcuts() {
        // On page 42, the row at index 5 is the notification listener switch. It starts unchecked,
        // and tapping it starts the notification listener settings screen. Row 7 is not a
        // TextView, and the promo sits at index 10.
        AlertDialog dialog = environment(false).show(context, 42);
        assertEquals("Weather\nWeather location, Weather units", text(dialog, 0));
        assertEquals("Calendar\nUpcoming events, Show date", text(dialog, 1));
        assertEquals("Move home widget", text(dialog, 4));
        assertFalse(checked(dialog, 5));
        row(dialog, 5).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(rows(dialog).getChildAt(7) instanceof TextView);
        assertEquals("Edit favorites", text(dialog, 8));
        assertEquals("Get Pro\nWeather, battery and more on your home screen", text(dialog, 10));
        // Listing a component of this package in the secure setting makes the same switch read as
        // checked on page 2.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", context.getPackageName() + "/.Listener");
        assertTrue(checked(environment(false).show(context, 2), 5));
    }

    @Test
    public void proStatusGatesWeatherBatteryAndPromo() {
        preferences.edit().putBoolean("bitpit.launcher.key.WEATHER_ENABLED", true).putBoolean("bitpit.launcher.key.SHOW_BATTERY", true).apply();
        PrefsEnvironment environment = environment(false);
        AlertDialog dialog = environment.show(context, 2);
        assertFalse(checked(dialog, 0));
        assertFalse(checked(dialog, 6));
        BillingService.setPaidUntilForTest(System.currentTimeMillis() + 3_600_000);
        dialog = environment.show(context, 2);
        assertEquals("Pick what your home widget shows", text(dialog, 0));
        assertTrue(checked(dialog, 1));
        assertTrue(checked(dialog, 7));
        assertEquals(8, rows(dialog).getChildCount());
        AlertBuilder builder = new AlertBuilder(context);
        new PrefsConfigurator(environment, true, 2).apply(builder);
        // For pro on page 2, row 1's icon is not a ResourceIcon.
        assertFalse(builder.rows.get(1).icon instanceof ResourceIcon);
        builder = new AlertBuilder(context);
        // With the two-argument constructor and false, the last row is titled "Settings".
        new PrefsConfigurator(false, environment).apply(builder);
        assertEquals("Settings", builder.rows.get(builder.rows.size() - 1).title.toString());
        // The positive button's work only runs once the main looper is idled, after which the
        // request is a PrefsTask with code 5.
        environment.show(context, 1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, ((PrefsTask) PrefsEnvironment.lastRequest).code);
    }

    @Test
    public void switchStoresUnderTheKeyThatIsReadBack() {
        BillingService.setPaidUntilForTest(System.currentTimeMillis() + 3_600_000);
        PrefsEnvironment environment = environment(false);
        row(environment.show(context, 2), 1).performClick();
        assertTrue(preferences.getBoolean("bitpit.launcher.key.WEATHER_ENABLED", false));
        assertTrue(checked(environment.show(context, 2), 1));
    }
}
