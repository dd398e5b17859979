/*
 * Fills in one setup step, chosen by the step value the constructor stores with its
 * SetupController host. Step 0 reads a Cursor and, when the first row holds a blob in column
 * data15, gives the host an input stream over those bytes. Every other step fills an AlertBuilder
 * with a title, messages, icon items and buttons. Buttons and clickable items get handlers built
 * around the host and a numeric code, so each dialog's actions lead back to the same host. apply
 * always returns StepResult.DONE.
 */
package app.dialogs;

import android.content.Context;
import android.database.Cursor;

import bitpit.launcher.R;

import java.io.ByteArrayInputStream;

public final class SetupStep implements Callable1 {
    /**
     * Picks the branch in apply: 0 through 5 each have their own case, and any other value builds
     * the wellbeing dialog.
     */
    public final int step;
    public final SetupController host;

    public SetupStep(SetupController host, int step) {
        this.step = step;
        this.host = host;
    }

    /**
     * The argument must be a Cursor for step 0 and an AlertBuilder for every other step; any other
     * type fails at the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object object) {
        // Arrow-form cases don't fall through, so exactly one block runs before the shared return.
        switch (step) {
            case 0 -> {
                byte[] data = null;
                var cursor = (Cursor) object;
                // An empty cursor or a null blob leaves the host as it was, so any stream set
                // earlier is kept.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("data15");
                    if (!cursor.isNull(index)) {
                        data = cursor.getBlob(index);
                    }
                    if (data != null) {
                        // ByteArrayInputStream reads the given array directly rather than a copy
                        // of it.
                        host.stream = new ByteArrayInputStream(data);
                    }
                }
            }
            // Survey onboarding prompt: a full-width dialog with an icon, two items and a pair of
            // accept and decline buttons.
            case 1 -> {
                var builder = (AlertBuilder) object;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.wi_survey_onboarding_tip_message));
                builder.iconRes = R.drawable.ic_ip_act_sapling;
                builder.fullWidth = true;
                // Items here pass a null listener with flag 432, while items that take a click
                // handler elsewhere in this switch pass 480 or 484.
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_opinion_title), context.getText(R.string.wi_survey_onboarding_dialog_opinion_description), builder.iconFor(R.drawable.ic_ip_cat_text_messaging), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.wi_survey_onboarding_dialog_surveys_title), context.getText(R.string.wi_survey_onboarding_dialog_surveys_description), builder.iconFor(R.drawable.ic_ip_act_survey), null, false, 432);
                // Both buttons route back to the host through SignToggleLambda and differ only in
                // their codes, 0 and 1.
                AlertBuilderExtensions.addButton(builder, context.getText(R.string.button_count_me_in), new SignToggleLambda(host, null, 0), 2);
                builder.setNegativeButton(context.getText(R.string.button_no_thanks), new SignToggleLambda(host, null, 1));
            }
            // Restore-backup dialog with one action button (code 8) and, unlike steps 1, 3 and 5,
            // no negative button.
            case 2 -> {
                var builder = (AlertBuilder) object;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.restore_backup));
                // The file-type description is a format string that TextFormatter fills with the
                // extension ".nlb".
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.backup_restore_dialog_item_file_type_title), TextFormatter.format(context, R.string.backup_restore_dialog_item_file_type_description, new FileExtension(".nlb")), builder.iconFor(R.drawable.ic_ip_act_file), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.backup_restore_dialog_item_override_title), context.getText(R.string.backup_restore_dialog_item_override_description), builder.iconFor(R.drawable.ic_ip_act_alert), null, false, 432);
                AlertBuilderExtensions.addButton(builder, context.getText(R.string.button_open_downloads), new SignToggleLambda(host, null, 8), 2);
            }
            // Lists what a backup leaves out: a lead message, then items for wallpapers, widgets
            // and shortcuts, with buttons coded 6 and 7.
            case 3 -> {
                var builder = (AlertBuilder) object;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title));
                AlertBuilderExtensions.addMessage(builder, context.getText(R.string.backup_not_included_dialog_description), 14);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.pref_wallpapers), context.getText(R.string.backup_not_included_dialog_wallpapers_description), builder.iconFor(R.drawable.ic_ip_act_wallpaper), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.widget_section), context.getText(R.string.backup_not_included_dialog_widgets_description), builder.iconFor(R.drawable.ic_ip_act_widget), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.category_shortcuts), context.getText(R.string.backup_not_included_dialog_shortcuts_description), builder.iconFor(R.drawable.ic_ip_act_link_diagonal), null, false, 432);
                AlertBuilderExtensions.addButton(builder, context.getText(R.string.button_learn_more), new SignToggleLambda(host, null, 6), 2);
                builder.setNegativeButton(context.getText(R.string.button_go_back), new SignToggleLambda(host, null, 7));
            }
            // Backup-and-restore overview, marked expanded and given no buttons; its actions are
            // clickable items instead.
            case 4 -> {
                var builder = (AlertBuilder) object;
                builder.expanded = true;
                var context = builder.context;
                // The title joins the backup-and-restore string and the beta note through
                // formatSpan with the concatenation-space pattern.
                builder.setTitle(TextFormatter.formatSpan(context, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24));
                builder.addLink(context.getText(R.string.backup_create_and_restore_dialog_description), "https://help.example/article/179-backup-restore");
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_title), context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_description), builder.iconFor(R.drawable.ic_ip_act_arrow_swap), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_title), context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_description), builder.iconFor(R.drawable.ic_ip_act_sliders), null, false, 432);
                // The only clickable item above the header: its description goes through styled,
                // and ActionClickListener code 0 goes to the host.
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), AlertBuilderExtensions.styled(builder, context.getText(R.string.backup_create_and_restore_dialog_item_not_included_description)), builder.iconFor(R.drawable.ic_ip_act_clear), new ActionClickListener(host, 0), false, 480);
                // The header separates the informational items from the two action rows below it,
                // which have no description and use codes 1 and 2.
                AlertBuilderExtensions.addHeader(builder, context.getText(R.string.header_actions));
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.create_backup), null, builder.iconFor(R.drawable.ic_ip_act_file), new ActionClickListener(host, 1), false, 484);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.restore_backup), null, builder.iconFor(R.drawable.ic_ip_act_replay), new ActionClickListener(host, 2), false, 484);
            }
            // Set-default-launcher prompt: a lead message, three items, and buttons coded 12 and
            // 13.
            case 5 -> {
                var builder = (AlertBuilder) object;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.almost_done));
                AlertBuilderExtensions.addMessage(builder, context.getText(R.string.set_default_launcher_dialog_description), 14);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_new_home_title), context.getText(R.string.set_default_launcher_dialog_new_home_description), builder.iconFor(R.drawable.ic_ip_act_home), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_launch_apps_title), context.getText(R.string.set_default_launcher_dialog_launch_apps_description), builder.iconFor(R.drawable.ic_ip_act_launch), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.set_default_launcher_dialog_revert_back_title), context.getText(R.string.set_default_launcher_dialog_revert_back_description), builder.iconFor(R.drawable.ic_ip_act_replay), null, false, 432);
                AlertBuilderExtensions.addButton(builder, context.getText(R.string.button_set_as_default), new SignToggleLambda(host, null, 12), 2);
                builder.setNegativeButton(context.getText(R.string.button_i_am_unsure), new SignToggleLambda(host, null, 13));
            }
            // Runs for any step outside 0 to 5: the wellbeing-initiative dialog, full-width and
            // expanded.
            default -> {
                var builder = (AlertBuilder) object;
                var context = builder.context;
                builder.setTitle(context.getText(R.string.digital_wellbeing_initiative));
                builder.iconRes = R.drawable.ic_ip_act_sapling;
                builder.fullWidth = true;
                builder.expanded = true;
                CharSequence thankYou = context.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence contribution = context.getText(R.string.wellbeing_initiative_contribution);
                // The + operator turns both CharSequences into Strings, so the message is plain
                // text with one space between the two parts.
                AlertBuilderExtensions.addMessage(builder, thankYou + " " + contribution, 14);
                // This item and the updated-terms item get IndexHolder handlers (indexes 9 and 10)
                // rather than a host callback, and their styled descriptions pair with flag 480.
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_results_title), AlertBuilderExtensions.styled(builder, context.getText(R.string.wellbeing_initiative_v2_migration_results_description)), builder.iconFor(R.drawable.ic_ip_act_search), new IndexHolder(9), false, 480);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_plans_title), context.getText(R.string.wellbeing_initiative_v2_migration_plans_description), builder.iconFor(R.drawable.ic_ip_act_clean_up), null, false, 432);
                AlertBuilderExtensions.addItem(builder, new Object(), context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title), AlertBuilderExtensions.styled(builder, context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description)), builder.iconFor(R.drawable.ic_ip_act_file), new IndexHolder(10), false, 480);
                AlertBuilderExtensions.addMessage(builder, context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), 14);
                AlertBuilderExtensions.addButton(builder, context.getText(R.string.button_sure), new SignToggleLambda(host, null, 14), 2);
                builder.setNegativeButton(context.getText(R.string.button_no_thanks), new SignToggleLambda(host, null, 15));
            }
        }

        // Every branch reports DONE, including step 0 when nothing was read.
        return StepResult.DONE;
    }
}
