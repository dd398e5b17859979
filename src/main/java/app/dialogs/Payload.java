/*
 * Bundles the context, preferences, purchase, remote config, dialog, logging and coroutine
 * dependencies that the dialogs share into one immutable value. equals compares all nine fields
 * one by one, hashCode folds their hashes together, and toString prints every field in declaration
 * order.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

public final class Payload {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final PurchaseModel purchaseModel;
    public final PurchaseUiManager purchaseUiManager;
    public final RemoteConfigManager remoteConfigManager;
    public final SubSettingsDialogCreator subSettingsDialogCreator;
    public final DialogManager dialogManager;
    public final EventLogger eventLogger;
    public final CoroutineScope coroutineScope;

    /**
     * Stores each reference as given, with no copying and no null checks.
     */
    public Payload(Context context, SharedPreferences sharedPreferences,
            PurchaseModel purchaseModel, PurchaseUiManager purchaseUiManager,
            RemoteConfigManager remoteConfigManager,
            SubSettingsDialogCreator subSettingsDialogCreator,
            DialogManager dialogManager, EventLogger eventLogger,
            CoroutineScope coroutineScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.purchaseModel = purchaseModel;
        this.purchaseUiManager = purchaseUiManager;
        this.remoteConfigManager = remoteConfigManager;
        this.subSettingsDialogCreator = subSettingsDialogCreator;
        this.dialogManager = dialogManager;
        this.eventLogger = eventLogger;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut, which also skips the per-field comparisons.
        if (this == o) {
            return true;
        }
        // The instanceof test rejects null and other types; because the class is final, no
        // subclass can make the comparison one-sided.
        if (!(o instanceof Payload)) {
            return false;
        }
        final Payload payload = (Payload) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Equality.areEqual(context, payload.context)) {
            return false;
        }
        if (!Equality.areEqual(sharedPreferences, payload.sharedPreferences)) {
            return false;
        }
        if (!Equality.areEqual(purchaseModel, payload.purchaseModel)) {
            return false;
        }
        if (!Equality.areEqual(purchaseUiManager, payload.purchaseUiManager)) {
            return false;
        }
        if (!Equality.areEqual(remoteConfigManager, payload.remoteConfigManager)) {
            return false;
        }
        if (!Equality.areEqual(subSettingsDialogCreator, payload.subSettingsDialogCreator)) {
            return false;
        }
        if (!Equality.areEqual(dialogManager, payload.dialogManager)) {
            return false;
        }
        if (!Equality.areEqual(eventLogger, payload.eventLogger)) {
            return false;
        }
        if (!Equality.areEqual(coroutineScope, payload.coroutineScope)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null here, since hashCode is called on each one directly. The
        // result is h1·31^8 + h2·31^7 + … + h9, wrapping silently on int overflow; with two fields
        // hashing to 1 and 2, the partial result after the second step is 31·1 + 2 = 33.
        int result = context.hashCode();
        result = 31 * result + sharedPreferences.hashCode();
        result = 31 * result + purchaseModel.hashCode();
        result = 31 * result + purchaseUiManager.hashCode();
        result = 31 * result + remoteConfigManager.hashCode();
        result = 31 * result + subSettingsDialogCreator.hashCode();
        result = 31 * result + dialogManager.hashCode();
        result = 31 * result + eventLogger.hashCode();
        result = 31 * result + coroutineScope.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each field is printed through string concatenation, so a null field shows as the text
        // null instead of throwing.
        return "Payload(" +
                "context=" + context + ", " +
                "sharedPreferences=" + sharedPreferences + ", " +
                "purchaseModel=" + purchaseModel + ", " +
                "purchaseUiManager=" + purchaseUiManager + ", " +
                "remoteConfigManager=" + remoteConfigManager + ", " +
                "subSettingsDialogCreator=" + subSettingsDialogCreator + ", " +
                "dialogManager=" + dialogManager + ", " +
                "eventLogger=" + eventLogger + ", " +
                "coroutineScope=" + coroutineScope +
                ')';
    }
}
