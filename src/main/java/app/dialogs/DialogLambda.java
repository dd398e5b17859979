/*
 * Implements one Callable1 whose apply body is chosen by caseIndex, with payload and capture
 * carrying the values a branch needs and holder being the object passed at call time. Most
 * branches fill a dialog or row builder (settings buttons, a default-launcher prompt, a survey
 * question, a weather location row) and return StepResult.DONE. Others map a category bit to a
 * name, delegate survey loading, insert a record, start an activity or convert a list. The casts
 * in each branch must match how the instance was built, or apply fails with ClassCastException.
 */
package app.dialogs;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// Shared lambda body; caseIndex selects which one runs.
public final class DialogLambda implements Callable1 {
    public final int caseIndex;
    public final Object capture;
    public final Object payload;

    /**
     * Fixes caseIndex to 7, so apply starts an activity for className using context and ignores
     * the holder.
     */
    public DialogLambda(Context context, String className) {
        caseIndex = 7;
        this.capture = context;
        this.payload = className;
    }

    /**
     * The argument order payload, caseIndex, capture differs from the field order; swapping
     * payload and capture makes apply cast the wrong object.
     */
    public DialogLambda(Object payload, int caseIndex, Object capture) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.capture = capture;
    }

    @Override
    public final Object apply(Object holder) {
        switch (caseIndex) {
            case 0: {
                AlertBuilder builder = (AlertBuilder) holder;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.button_change_settings));
                // Both buttons share the same database and context; only the 0 or 1 given to
                // SettingsClickListener tells the battery button from the autostart button.
                DialogHelper.addButton(builder, 0, context.getText(R.string.dialog_notifications_broken_button_battery), null, null, new SettingsClickListener((Database) payload, (Context) capture, 0), null, false, false, null, null, 1004);
                DialogHelper.addButton(builder, 1, context.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new SettingsClickListener((Database) payload, (Context) capture, 1), null, false, false, null, null, 1004);
                return StepResult.DONE;
            }
            case 1: {
                AlertBuilder builder = (AlertBuilder) holder;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title));
                DialogHelper.addMessage(builder, context.getText(R.string.set_default_launcher_unsure_dialog_message), 14);
                // Each item gets a fresh Object as its key, so the two items never compare equal
                // to each other or to any other key.
                DialogHelper.addItem(builder, new Object(), context.getText(R.string.get_a_reminder), context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), builder.resolveDrawable(R.drawable.ic_ip_act_bell), null, false, 432);
                DialogHelper.addItem(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), builder.resolveDrawable(R.drawable.ic_ip_act_replay), null, false, 432);
                DialogHelper.addPrimaryButton(builder, context.getText(R.string.button_set_as_default), new SetDefaultListener((SetupController) payload, (SetupHost) capture, null, 5), 2);
                builder.setNegativeButton(context.getText(R.string.button_not_now), new SignToggleLambda((SetupController) payload, null, 11));
                return StepResult.DONE;
            }
            case 2: {
                Long category = (Long) holder;
                // These getClass calls throw NullPointerException if the category or the payload
                // is null, before the map is built.
                category.getClass();
                ((ProfileSource) payload).getClass();
                // The map is rebuilt on every call; its keys are single bits, and both 128 and 256
                // yield "photography".
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(1L, "game");
                linkedHashMap.put(8L, "news");
                linkedHashMap.put(16L, "music");
                linkedHashMap.put(32L, "video player");
                linkedHashMap.put(64L, "web browser");
                linkedHashMap.put(128L, "photography");
                linkedHashMap.put(256L, "photography");
                linkedHashMap.put(512L, "image gallery");
                linkedHashMap.put(1024L, "calling");
                linkedHashMap.put(2048L, "contacts");
                linkedHashMap.put(4096L, "text messaging");
                linkedHashMap.put(8192L, "email");
                linkedHashMap.put(16384L, "calendar");
                linkedHashMap.put(32768L, "clock and sleep");
                linkedHashMap.put(65536L, "launcher");
                linkedHashMap.put(131072L, "icon pack");
                linkedHashMap.put(262144L, "wallpaper");
                linkedHashMap.put(524288L, "maps and navigation");
                linkedHashMap.put(1048576L, "books");
                linkedHashMap.put(2097152L, "app store");
                linkedHashMap.put(4194304L, "settings");
                linkedHashMap.put(8388608L, "keyboard");
                // Lookup is by exact value: 8L adds "news", while a combined value such as 9L (1 |
                // 8) or an unlisted bit such as 2L matches no key and adds nothing.
                String name = (String) linkedHashMap.get(category);
                if (name != null) ((ArrayList) capture).add(name);
                return StepResult.DONE;
            }
            case 3: {
                AlertBuilder builder = (AlertBuilder) holder;
                SurveyQuestionEntry question = (SurveyQuestionEntry) payload;
                builder.setTitle(question.title);
                builder.titleSet = true;
                // Works on a copy, so appending the decline answer below leaves question.answers
                // unchanged.
                ArrayList answers = new ArrayList(question.answers);
                if (!answers.isEmpty()) {
                    Iterator it = answers.iterator();
                    while (it.hasNext()) {
                        SurveyAnswer answer = (SurveyAnswer) it.next();
                        // A question that already lists a decline answer is rejected before any
                        // answer is added to the dialog.
                        if (answer.type == SurveyResponseType.DECLINE_TO_ANSWER) {
                            throw new IllegalArgumentException("DELCINE_TO_ANSWER should only be added by setting showDeclineOption to true.");
                        }
                    }
                }

                Context context = builder.context;
                SurveyResponseType declineType = SurveyResponseType.DECLINE_TO_ANSWER;
                CharSequence declineText = context.getText(R.string.survey_answer_decline);
                // Appended unconditionally, so the decline answer is always last and the list is
                // never empty from here on.
                answers.add(new SurveyAnswer(declineType, declineText, 0, 12));
                // If at least one answer has a nonzero icon, every iconless answer gets this
                // shared Rule as its icon provider; if none do, all answers get null.
                Rule iconResolver = null;
                if (!answers.isEmpty()) {
                    Iterator it2 = answers.iterator();
                    while (it2.hasNext()) {
                        SurveyAnswer answer = (SurveyAnswer) it2.next();
                        if (answer.iconRes != 0) {
                            iconResolver = new Rule(3, 3, null);
                            break;
                        }
                    }
                }

                Iterator it3 = answers.iterator();
                while (it3.hasNext()) {
                    SurveyAnswer answer = (SurveyAnswer) it3.next();
                    SurveyResponseType tag = answer.type;
                    // An answer starts selected when its response type is in the captured
                    // collection.
                    boolean selected = ((Collection) capture).contains(tag);
                    Integer iconRes = answer.iconRes;
                    // Zero means no icon, so it becomes null and the fallback provider is used.
                    if (iconRes == 0) iconRes = null;
                    LambdaInvoker iconProvider = iconRes != null ? builder.resolveDrawable(iconRes) : iconResolver;
                    DialogHelper.addAnswer(builder, 2, answer, answer.label, answer.order, iconProvider, null, null, selected, false, false, null, null, 3936);
                }
                Drawable iconDrawable = DrawableLoader.getDrawable(context, R.drawable.ic_ip_act_sapling_unthemed);
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                // The footer message puts the sapling drawable as an image span before the
                // wellbeing-initiative text.
                SpanBuilder.appendSpan(spannable, new ImageSpec(iconDrawable, 1.8f, true));
                spannable.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
                DialogHelper.addMessage(builder, spannable, 12);
                return StepResult.DONE;
            }
            case 4:
                // Returns whatever loadAnswers returns, which need not be StepResult.DONE, since
                // the holder here is the caller's continuation.
                return SurveyLoader.loadAnswers((SurveyDao) payload, (ArrayList) capture, (Continuation2) holder);
            case 5:
                EntityMapper mapper = (EntityMapper) capture;
                SurveyRecord record = ((RecordHolder) holder).createRecord();
                // The record comes from the holder and takes its id from the payload before
                // insertion.
                record.id = ((SurveyRef) payload).id;

                try {
                    mapper.insert(record);
                } catch (SQLException sqlException) {
                    ErrorReporter.report(sqlException);
                }

                return StepResult.DONE;
            case 6: {
                LocationRow item = (LocationRow) holder;
                Context context = item.context;
                item.setTitle(context.getText(R.string.weather_location_fixed));
                // Tag and selectable flag are set on the row before fillRow adds the description,
                // icon and click and dismiss actions.
                item.tag = "WEATHER_LOCATION";
                item.selectable = true;
                String description = context.getString(R.string.weather_location_your_city_or_address);
                String description2 = null;
                Callable1 secondaryAction = null;
                Callable1 primaryAction = new LocationClickListener((SetupController) payload, 2, (LocationHandler) capture);
                Callable1 onDismiss = new DismissListener(1);
                CoroutineLauncher.fillRow(item, null, description, secondaryAction, R.drawable.ic_ip_act_location, 113, null, description2, primaryAction, onDismiss, 397);
                return StepResult.DONE;
            }
            case 7:
                ActivityHelper.startActivityFor(((Context) capture), (String) payload);
                return StepResult.DONE;
            // Any caseIndex not listed above, negative ones included, lands here and returns a
            // List rather than StepResult.DONE.
            default: {
                EntityMapper entityMapper = (EntityMapper) holder;
                List items = (List) payload;
                int targetSize = CollectionUtils.sizeOr(items, 10);
                ArrayList resultList = new ArrayList(targetSize);
                // Each item is converted, tracked with its key, then mapped again from that key,
                // so resultList keeps the input order.
                for (SurveyItem item : (List<SurveyItem>) items) {
                    SurveyItem converted = entityMapper.converter.convert(item);
                    ItemKey key = converted.getKey();
                    ((RecordTracker) capture).track(converted, key);
                    resultList.add(entityMapper.convert(key));
                }
                return resultList;
            }
        }
    }
}
