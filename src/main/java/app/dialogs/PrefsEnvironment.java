package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the preference dialogs read and write: the home-screen widgets, the stored preferences, the
 * pro status, the promo and media-player support.
 */
public final class PrefsEnvironment {
    /**
     * The last request of a click listener whose screen is not part of this code. Some of those
     * listeners hold no environment, so it is kept here for all of them.
     */
    public static Object lastRequest;

    public final HomeWidgets homeWidgets;
    public final SharedPreferences preferences;
    public final ProRepository proRepository;
    public final PromoProvider promoProvider;
    public final MediaSupport mediaSupport;

    public PrefsEnvironment(HomeWidgets homeWidgets, SharedPreferences preferences, ProRepository proRepository, PromoProvider promoProvider, MediaSupport mediaSupport) {
        this.homeWidgets = homeWidgets;
        this.preferences = preferences;
        this.proRepository = proRepository;
        this.promoProvider = promoProvider;
        this.mediaSupport = mediaSupport;
    }

    /**
     * Shows one preference dialog: page 0 the clock list, 1 the battery sheet, any other the
     * home-widget list, with proEnabled taken from the pro status.
     */
    public AlertDialog show(Context context, int page) {
        AlertBuilder builder = page == 1 ? new SheetBuilder(context) : new AlertBuilder(context);
        new PrefsConfigurator(this, proRepository.getStatus().isPro, page).apply(builder);
        return builder.show();
    }
}
