/*
 * DialogLambda holds a payload, a case index and a captured object, and apply runs that case on
 * its argument. Most cases fill an AlertBuilder and return StepResult.DONE; others load or insert
 * survey records, fill a location row, or start an activity. The show helper builds and shows a
 * dialog. The row and icon helpers read rows from the scroll view inside android.R.id.custom,
 * taking a row's start compound drawable as its icon.
 */
package app.dialogs;

import static bitpit.launcher.usage.survey.SurveyResponseType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import bitpit.launcher.R;
import bitpit.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogLambdaTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final SetupController controller = new SetupController();
    /**
     * Each test instance gets its own Database for the DAO.
     */
    private final SurveyDao dao = new SurveyDao(new Database(context));

    private AlertDialog show(int caseIndex, Object payload, Object capture) {
        AlertBuilder builder = new AlertBuilder(context);
        assertSame(StepResult.DONE, new DialogLambda(payload, caseIndex, capture).apply(builder));
        return builder.show();
    }

    private static TextView row(AlertDialog dialog, int index) {
        ViewGroup rows = (ViewGroup) ((ScrollView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        return (TextView) rows.getChildAt(index);
    }

    private static Object icon(AlertDialog dialog, int index) {
        return row(dialog, index).getCompoundDrawablesRelative()[0];
    }

    @Test
    public void notificationsBrokenButtonsOpenTheirSettings() {
        // A fresh dialog is shown for each button. Row 0 opens the battery optimization settings
        // and row 1 opens the app details screen.
        String[] screens = {Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, Settings.ACTION_APPLICATION_DETAILS_SETTINGS};
        for (int button = 0; button < 2; button++) {
            row(show(0, new Database(context), context), button).performClick();
            assertEquals(screens[button], shadowOf(context).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void unsureDialogAsksForTheHomeRoleOrStoresNotNow() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = show(1, controller, new SetupHost(activity));
        // The third row carries an icon.
        assertNotNull(icon(dialog, 2));
        // The positive button asks for the home role through a started-for-result RoleManager
        // intent. On a second dialog, the negative button stores Sign.NEGATIVE in the controller.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        show(1, controller, new SetupHost(activity)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Sign.NEGATIVE, controller.selectedSign);
    }

    @Test
    public void singleCategoryFlagsAddTheirNames() {
        ArrayList<String> found = new ArrayList<>();
        DialogLambda lambda = new DialogLambda(new ProfileSource(), 2, found);
        // Three flags give two names, so one of them adds nothing; 9 is the only one with two bits
        // set. A null flag throws NullPointerException.
        for (long flag : new long[] {8, 256, 9}) lambda.apply(flag);
        assertEquals(List.of("news", "photography"), found);
        assertThrows(NullPointerException.class, () -> lambda.apply(null));
    }

    @Test
    public void surveyQuestionAppendsDeclineAndSelectsCapturedTypes() {
        SurveyAnswer agree = new SurveyAnswer(AGREE, "Agree", 0, R.drawable.ic_ip_act_star, 0);
        SurveyAnswer neutral = new SurveyAnswer(NEUTRAL, "Neutral", 1, 12);
        List<SurveyAnswer> answers = new ArrayList<>(List.of(agree, neutral));
        // "Decline to answer" is appended as row 2. Only NEUTRAL, which is in the captured set, is
        // selected. The decline row's icon is a GradientDrawable while the first answer's is not,
        // and row 3 holds the question text with one ImageSpan.
        AlertDialog dialog = show(3, new SurveyQuestionEntry(null, null, "Calm?", answers), Set.of(NEUTRAL));
        assertEquals("Decline to answer", row(dialog, 2).getText().toString());
        assertFalse(row(dialog, 0).isSelected() || !row(dialog, 1).isSelected());
        assertTrue(!(icon(dialog, 0) instanceof GradientDrawable) && icon(dialog, 2) instanceof GradientDrawable);
        Spanned message = (Spanned) row(dialog, 3).getText();
        assertEquals(1, message.getSpans(0, message.length(), ImageSpan.class).length);
        // With a single answer and an empty captured set, the decline row at index 1 has no icon.
        assertNull(icon(show(3, new SurveyQuestionEntry(null, null, "Q", List.of(neutral)), Set.of()), 1));

        // A list that already holds DECLINE_TO_ANSWER is rejected with IllegalArgumentException.
        // The case never changes the caller's list: it had two entries after the first dialog, and
        // the add here makes three.
        answers.add(new SurveyAnswer(DECLINE_TO_ANSWER, "No", 0, 12));
        SurveyQuestionEntry declining = new SurveyQuestionEntry(null, null, "Q", answers);
        assertThrows(IllegalArgumentException.class, () -> new DialogLambda(declining, 3, Set.of()).apply(new AlertBuilder(context)));
        assertEquals(3, answers.size());
    }

    @Test
    public void storedAnswersLoad() {
        dao.insert(new SurveyRecord("q1", "[]", 5));
        ArrayList<SurveyRecord> loaded = new ArrayList<>();
        // Case 4 fills the captured list and returns that same list.
        assertSame(loaded, new DialogLambda(dao, 4, loaded).apply(null));
        assertEquals("q1", loaded.get(0).questionReference);
    }

    @Test
    public void recordIsInsertedWithTheRefIdAndFailuresReported() {
        // Case 5 inserts each record with the id from SurveyRef, here 7. The second insert reuses
        // that id, so only one row is stored; the failure is logged once under ErrorReporter.TAG
        // and apply still returns DONE.
        DialogLambda insert = new DialogLambda(new SurveyRef(7), 5, new EntityMapper(dao));
        assertSame(StepResult.DONE, insert.apply(new RecordHolder("q1", "[]")));
        assertSame(StepResult.DONE, insert.apply(new RecordHolder("q2", "[]")));
        assertEquals(7, dao.loadAnswers().get(0).id);
        assertEquals(1, dao.loadAnswers().size());
        assertEquals(1, ShadowLog.getLogsForTag(ErrorReporter.TAG).size());
    }

    @Test
    public void itemsAreStoredTrackedAndTheirKeysMappedInOrder() {
        RecordTracker tracker = new RecordTracker();
        List<SurveyItem> items = List.of(new SurveyItem(new SurveyRecord("a", "[]", 1)), new SurveyItem(new SurveyRecord("b", "[]", 2)));
        // Case 8 stores each item and returns the new row ids in input order. The tracker maps
        // each id, wrapped as an ItemKey, to its item, and its values iterate in insertion order.
        assertEquals(List.of(1L, 2L), new DialogLambda(items, 8, tracker).apply(new EntityMapper(dao)));
        assertEquals(items, List.copyOf(tracker.items.values()));
        assertSame(items.get(1), tracker.items.get(new ItemKey(2)));
    }

    @Test
    public void weatherLocationRowIsFilled() {
        LocationRow row = new LocationRow(context);
        // Case 6 fills the row with a selectable weather location entry, including its tag, texts,
        // icon, click listener and dismiss listener.
        assertSame(StepResult.DONE, new DialogLambda(controller, 6, new LocationHandler()).apply(row));
        assertEquals("Fixed location", row.title.toString());
        assertTrue(row.selectable && row.tag.equals("WEATHER_LOCATION") && row.description.equals("Your city or address"));
        assertEquals(R.drawable.ic_ip_act_location, row.iconRes);
        assertTrue(row.primaryAction instanceof LocationClickListener && row.onDismiss instanceof DismissListener);
    }

    @Test
    public void namedActivityStarts() {
        // The two-argument form starts the named activity class from the given context.
        new DialogLambda(context, HomeActivity.class.getName()).apply(null);
        assertEquals(HomeActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
