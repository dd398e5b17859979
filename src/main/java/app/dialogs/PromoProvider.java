package app.dialogs;

import android.content.Context;

import bitpit.launcher.R;

/**
 * Supplies the promo that invites users without pro to get it.
 */
public final class PromoProvider {
    private final Context context;

    public PromoProvider(Context context) {
        this.context = context;
    }

    /**
     * One promo serves every placement.
     */
    public PromoText getPromo(int placement, boolean inSettings) {
        return new PromoText(context.getText(R.string.pro_promo_title), context.getText(R.string.pro_promo_summary));
    }
}
