/*
 * An immutable pro flag, which ProRepositoryImpl sets from whether the billing paid-until time is
 * still ahead.
 */
package app.dialogs;

public final class ProStatus {
    public final boolean isPro;

    public ProStatus(boolean isPro) {
        this.isPro = isPro;
    }
}
