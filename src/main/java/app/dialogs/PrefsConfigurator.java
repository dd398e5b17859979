/*
 * Fills a settings dialog for one of three pages chosen by the page field: clock options, a
 * battery preview sheet, or the home widget menu. The second constructor fixes page 2, which goes
 * to the default branch. apply casts the builder it receives to the type that page expects and
 * adds titles, items and switches whose listeners all share the same PrefsEnvironment. It returns
 * StepResult.INSTANCE. Switch states come from SharedPreferences, and some also depend on the
 * repository's pro status.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import bitpit.launcher.R;

public final class PrefsConfigurator implements Callable1 {
    /**
     * Selects the branch in apply: 0 is the clock page, 1 is the battery sheet, and any other
     * value is the home widget menu.
     */
    public final int page;
    public final PrefsEnvironment environment;
    /**
     * A flag set by the caller, separate from the repository's pro status; on the default page it
     * picks the icon source and adds the hint when true, and it adds the favorites, settings and
     * promo items only when false.
     */
    public final boolean proEnabled;

    public PrefsConfigurator(PrefsEnvironment environment, boolean proEnabled, int page) {
        this.page = page;
        this.environment = environment;
        this.proEnabled = proEnabled;
    }

    public PrefsConfigurator(boolean proEnabled, PrefsEnvironment environment) {
        this.page = 2;
        this.proEnabled = proEnabled;
        this.environment = environment;
    }

    @Override // app.dialogs.Callable1
    public final Object apply(Object obj) {
        boolean proEnabled = this.proEnabled;
        StepResult stepResult = StepResult.INSTANCE;
        PrefsEnvironment environment = this.environment;
        switch (this.page) {
            case 0:
                AlertBuilder alertBuilder = (AlertBuilder) obj;
                alertBuilder.dismissOnClick = false;
                Context context = alertBuilder.context;
                alertBuilder.setTitle(context.getText(R.string.pref_clock));
                boolean hasClockWidget = environment.homeWidgets.hasClockWidget;
                // When a clock widget is already present, a plain item with the disabled-by-widget
                // summary and a fixed click listener takes the place of the switch, so SHOW_CLOCK
                // cannot be toggled from this page.
                if (!hasClockWidget) {
                    CharSequence text = context.getText(R.string.pref_show_clock);
                    CharSequence summary = context.getText(R.string.pref_show_clock_summary);
                    ResourceIcon clockIcon = new ResourceIcon(R.drawable.ic_ip_act_clock, 1, null);
                    // The switch starts on when SHOW_CLOCK has never been written, because the
                    // default passed is true.
                    PrefItems.addSwitch(alertBuilder, "bitpit.launcher.key.SHOW_CLOCK", text, summary, clockIcon, new PrefsSwitchListener(environment, 3), environment.preferences.getBoolean("bitpit.launcher.key.SHOW_CLOCK", true), 416);
                } else {
                    PrefItems.addItem(alertBuilder, "bitpit.launcher.key.SHOW_CLOCK", context.getText(R.string.pref_show_clock), context.getText(R.string.pref_show_clock_summary_disabled_by_widget), new ResourceIcon(R.drawable.ic_ip_act_clock, 1, null), new StaticClickListener(26), false, 480);
                }
                PrefItems.addItem(alertBuilder, "CLOCK_STYLE", context.getText(R.string.clock_style_dialog_title), null, new ResourceIcon(R.drawable.ic_ip_act_twelve, 1, null), new PrefsClickListener(environment, 5), false, 484);
                PrefItems.addItem(alertBuilder, "KEY_MOVE_HOME_WIDGET", context.getText(R.string.pref_move_clock), null, new ResourceIcon(R.drawable.ic_ip_act_unfold_more, 1, null), new HomeWidgetClickListener(environment, proEnabled, 0), false, 484);
                return stepResult;
            case 1:
                SheetBuilder dialog = (SheetBuilder) obj;
                dialog.setTitle(dialog.context.getText(R.string.pref_show_battery));
                dialog.expandable = true;
                dialog.setContent(R.layout.dialog_content_at_a_glance_preview, new PrefsClickListener(environment, 4));
                // ProDialogs.bind receives the repository, the promo provider, the flag and a
                // PrefsTask that is built on the same environment.
                ProDialogs.bind(dialog, environment.proRepository, environment.promoProvider, proEnabled, null, new PrefsTask(environment, null, 5), 24);
                return stepResult;
            default:
                AlertBuilder widgetBuilder = (AlertBuilder) obj;
                widgetBuilder.dismissOnClick = false;
                Context widgetContext = widgetBuilder.context;
                widgetBuilder.setTitle(widgetContext.getText(R.string.pref_category_home_widget));
                // The hint is added only when the flag is set.
                if (proEnabled) {
                    PrefItems.addHint(widgetBuilder, widgetContext.getText(R.string.pref_category_home_widget_hint), 14);
                }
                CharSequence weatherTitle = widgetContext.getText(R.string.pref_weather);
                // Joins the location and units labels using the comma concatenation resource to
                // form the summary.
                String weatherSummary = TextJoiner.join(widgetContext, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24);
                // When the flag is set the builder supplies the icon; otherwise a ResourceIcon is
                // built directly. The same choice repeats for the calendar, clock, widget and move
                // items below.
                IconSource weatherIcon = proEnabled ? widgetBuilder.icon(R.drawable.ic_ip_act_sun) : new ResourceIcon(R.drawable.ic_ip_act_sun, 1, null);
                PrefsSwitchListener weatherListener = new PrefsSwitchListener(environment, 8);
                boolean weatherEnabled = environment.preferences.getBoolean("bitpit.launcher.key.WEATHER_ENABLED", false);
                ProRepository proRepository = environment.proRepository;
                // The switch shows as on only if WEATHER_ENABLED is true (its default is false)
                // and the repository status is pro; a stored true with a non-pro status shows as
                // off.
                PrefItems.addSwitch(widgetBuilder, "KEY_WEATHER", weatherTitle, weatherSummary, weatherIcon, weatherListener, weatherEnabled && ((ProRepositoryImpl) proRepository).getStatus().isPro, 288);
                PrefItems.addItem(widgetBuilder, "bitpit.launcher.key.CALENDAR_EVENTS_ENABLED", widgetContext.getText(R.string.pref_home_widget_calendar), widgetContext.getString(R.string.concatenation_comma, widgetContext.getString(R.string.pref_calendar_home_events), widgetContext.getString(R.string.pref_show_date)), proEnabled ? widgetBuilder.icon(R.drawable.ic_ip_act_calendar) : new ResourceIcon(R.drawable.ic_ip_act_calendar, 1, null), new PrefsClickListener(environment, 7), false, 480);
                PrefItems.addItem(widgetBuilder, "KEY_CLOCK", widgetContext.getText(R.string.pref_clock), null, proEnabled ? widgetBuilder.icon(R.drawable.ic_ip_act_clock) : new ResourceIcon(R.drawable.ic_ip_act_clock, 1, null), new HomeWidgetClickListener(environment, proEnabled, 1), false, 484);
                PrefItems.addItem(widgetBuilder, "KEY_WIDGETS", widgetContext.getText(R.string.pref_custom_widget_add), null, proEnabled ? widgetBuilder.icon(R.drawable.ic_ip_act_widget) : new ResourceIcon(R.drawable.ic_ip_act_widget, 1, null), new HomeWidgetClickListener(environment, proEnabled, 2), false, 484);
                PrefItems.addItem(widgetBuilder, "KEY_MOVE_HOME_WIDGET", widgetContext.getText(R.string.pref_move_home_widget), null, proEnabled ? widgetBuilder.icon(R.drawable.ic_ip_act_unfold_more) : new ResourceIcon(R.drawable.ic_ip_act_unfold_more, 1, null), new HomeWidgetClickListener(environment, proEnabled, 3), false, 484);
                // This one availability check is passed to the listener and also gates the
                // switch's shown state.
                boolean mediaPlayerAvailable = ((MediaSupport) environment.mediaSupport).isAvailable();
                CharSequence mediaTitle = widgetContext.getText(R.string.pref_media_player);
                CharSequence mediaSummary = widgetContext.getText(R.string.pref_media_player_summary);
                SharedPreferences sharedPreferences = environment.preferences;
                // Shows as on only when SHOW_MEDIA_PLAYER is true (its default is true) and the
                // player is available; if the player is unavailable the switch shows as off
                // whatever is stored.
                PrefItems.addSwitch(widgetBuilder, "bitpit.launcher.key.SHOW_MEDIA_PLAYER", mediaTitle, mediaSummary, null, new MediaPlayerSwitchListener(mediaPlayerAvailable, environment, widgetBuilder), sharedPreferences.getBoolean("bitpit.launcher.key.SHOW_MEDIA_PLAYER", true) && mediaPlayerAvailable, 424);
                CharSequence batteryTitle = widgetContext.getText(R.string.pref_show_battery);
                boolean batteryEnabled = sharedPreferences.getBoolean("bitpit.launcher.key.SHOW_BATTERY", false);
                // Gated like the weather switch: SHOW_BATTERY defaults to false and also needs a
                // pro status to show as on.
                PrefItems.addSwitch(widgetBuilder, "bitpit.launcher.key.SHOW_BATTERY", batteryTitle, null, null, new PrefsSwitchListener(environment, 0), batteryEnabled && ((ProRepositoryImpl) proRepository).getStatus().isPro, 300);
                // Without the flag, a divider and then the favorites and settings shortcuts are
                // added after the widget items.
                if (!proEnabled) {
                    widgetBuilder.addDivider();
                    PrefItems.addItem(widgetBuilder, "KEY_EDIT_FAVORITES", widgetContext.getText(R.string.app_options_edit_favorites), null, new ResourceIcon(R.drawable.ic_ip_act_star, 1, null), new PrefsClickListener(environment, 0), false, 484);
                    PrefItems.addItem(widgetBuilder, "KEY_SETTINGS_BUTTON", widgetContext.getText(R.string.pref_title), null, new ResourceIcon(R.drawable.ic_ip_act_settings, 1, null), new PrefsClickListener(environment, 1), false, 484);
                    // The promo item is added only when the repository status is not pro; its
                    // title and summary come from the promo provider.
                    if (!((ProRepositoryImpl) proRepository).getStatus().isPro) {
                        PromoText promo = environment.promoProvider.getPromo(2, true);
                        ResourceIcon proIcon = new ResourceIcon(R.drawable.ic_ip_act_niagara_pro, 1, null);
                        ArgClickListener promoListener = new ArgClickListener(4, promo);
                        PrefItems.addItem(widgetBuilder, "KEY_NIAGARA_PRO", promo.title, promo.summary, proIcon, promoListener, false, 480);
                    }
                }
                // Every branch returns the same singleton result.
                return stepResult;
        }
    }
}
