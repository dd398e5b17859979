package app.dialogs;

import bitpit.launcher.R;

/**
 * Binds a pro feature's dialog to the pro status: with pro, its button runs the feature's task;
 * without, it shows the promo, whose click hands the request for pro on.
 */
public final class ProDialogs {
    private ProDialogs() {
    }

    /**
     * The last argument is the mask of arguments left at their defaults.
     */
    public static void bind(AlertBuilder builder, ProRepository proRepository, PromoProvider promoProvider, boolean proEnabled, Object promoArg, Task task, int defaults) {
        if (proRepository.getStatus().isPro) {
            builder.setPositiveButton(builder.context.getText(android.R.string.ok), (scope, view, continuation) -> task.call());
        } else {
            PromoText promo = promoProvider.getPromo(1, true);
            PrefItems.addItem(builder, "KEY_PRO", promo.title, promo.summary, new ResourceIcon(R.drawable.ic_ip_act_niagara_pro, 1, null), new ArgClickListener(4, promo), false, 480);
        }
    }
}
