/*
 * Robolectric tests for SetupController, whose show method picks a dialog by step number. Button
 * presses or row taps leave their result in the controller's selectedSign, action or stream
 * fields. One controller serves every call in a test, so each assertion reads whatever the latest
 * press left there. Steps 6 and 42 give the same dialog, so a step with no dialog of its own falls
 * back to the wellbeing one.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupDialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SetupController controller = new SetupController();

    private static ViewGroup rows(AlertDialog dialog) {
        // The rows sit in the single child of a ScrollView that is the custom frame's first child.
        ScrollView scroll = (ScrollView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    private static String text(AlertDialog dialog, int row) {
        return ((TextView) rows(dialog).getChildAt(row)).getText().toString();
    }

    /**
     * Opens a fresh dialog for the step and clicks the button. It then idles the main looper so
     * any handling posted by the click has run before selectedSign is read.
     */
    private Sign press(int step, int button) {
        controller.show(context, step).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.selectedSign;
    }

    @Test
    public void surveyOnboardingStoresTheAnswer() {
        AlertDialog dialog = controller.show(context, 1);
        assertEquals("Your opinion counts\nTell us what you think", text(dialog, 0));
        assertEquals("Count me in", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(Sign.POSITIVE, press(1, AlertDialog.BUTTON_POSITIVE));
        assertEquals(Sign.NEGATIVE, press(1, AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void restoreBackupNamesTheFileTypeAndHasOneButton() {
        // Step 2 hides its negative button, leaving only the positive one to answer.
        AlertDialog dialog = controller.show(context, 2);
        assertEquals("File type\nBackups are files ending in .nlb", text(dialog, 0));
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(Sign.POSITIVE, press(2, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void notIncludedAndSetDefaultDialogsAnswerBothWays() {
        AlertDialog dialog = controller.show(context, 3);
        assertEquals("Backups keep your apps and settings, but not these:", text(dialog, 0));
        assertTrue(text(dialog, 1).startsWith("Wallpapers\n"));
        assertEquals(Sign.POSITIVE, press(3, AlertDialog.BUTTON_POSITIVE));
        assertEquals(Sign.NEGATIVE, press(3, AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Set as default", controller.show(context, 5).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(Sign.POSITIVE, press(5, AlertDialog.BUTTON_POSITIVE));
        assertEquals(Sign.NEGATIVE, press(5, AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void backupAndRestoreRowsSendTheirCodes() {
        AlertDialog dialog = controller.show(context, 4);
        assertEquals("Backup and restore (Beta)", shadowOf(dialog).getTitle().toString());
        assertEquals("Actions", text(dialog, 4));
        // Codes 0, 1 and 2 come from rows 3, 5 and 6, which skips the "Actions" header at row 4.
        // Each tap closes the dialog.
        for (int code = 0; code < 3; code++) {
            dialog = controller.show(context, 4);
            rows(dialog).getChildAt(code == 0 ? 3 : code + 4).performClick();
            assertEquals(code, controller.action);
            assertFalse(dialog.isShowing());
        }
        // Row 1 reports no click handled, because it has no click listener.
        assertFalse(rows(dialog).getChildAt(1).performClick());
    }

    @Test
    public void wellbeingDialogIsTheDefault() {
        // On both steps, row 1 sets action 9 and row 3 sets action 10. The second show's dialog is
        // fetched through ShadowAlertDialog because its return value is dropped.
        for (int step : new int[] {6, 42}) {
            AlertDialog dialog = controller.show(context, step);
            assertEquals("Thank you for taking part. Your answers help us build a calmer launcher.", text(dialog, 0));
            rows(dialog).getChildAt(1).performClick();
            assertEquals(9, controller.action);
            controller.show(context, step);
            rows(ShadowAlertDialog.getLatestAlertDialog()).getChildAt(3).performClick();
            assertEquals(10, controller.action);
            assertEquals(Sign.POSITIVE, press(step, AlertDialog.BUTTON_POSITIVE));
            assertEquals(Sign.NEGATIVE, press(step, AlertDialog.BUTTON_NEGATIVE));
        }
    }

    @Test
    public void stepZeroReadsTheBlobOfTheFirstRow() throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[] {"data15"});
        cursor.addRow(new Object[] {new byte[] {1, 2}});
        new SetupStep(controller, 0).apply(cursor);
        assertArrayEquals(new byte[] {1, 2}, controller.stream.readAllBytes());
        InputStream kept = new ByteArrayInputStream(new byte[0]);
        controller.stream = kept;
        new SetupStep(controller, 0).apply(new MatrixCursor(new String[] {"data15"}));
        MatrixCursor nullBlob = new MatrixCursor(new String[] {"data15"});
        nullBlob.addRow(new Object[] {null});
        new SetupStep(controller, 0).apply(nullBlob);
        assertSame(kept, controller.stream);
    }

    @Test
    public void signTableStoresEachIndexSign() {
        // One letter per index from -1 to 17 (19 letters), P meaning POSITIVE and N NEGATIVE.
        // charAt(index + 1) maps index -1 to the first letter, so index 10, for example, reads the
        // letter at position 11, an N.
        String expected = "NPNPNPNPNPNNNPNPNPN";
        for (int index = -1; index <= 17; index++) {
            // Cleared each round so a sign left by the previous index cannot satisfy this index's
            // check.
            controller.selectedSign = null;
            // Index 10 needs a ToggleScope receiver; every other index gets a HandlerScope.
            Object receiver = index == 10 ? new ToggleScope(null, null, true) : new HandlerScope(null, null);
            assertSame(UnitValue.INSTANCE, new SignToggleLambda(controller, null, index).invoke(receiver, null, null));
            assertEquals("index " + index, expected.charAt(index + 1) == 'P' ? Sign.POSITIVE : Sign.NEGATIVE, controller.selectedSign);
        }
    }
}
