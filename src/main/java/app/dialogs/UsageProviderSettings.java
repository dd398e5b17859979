package app.dialogs;

/**
 * The settings of the usage provider that survey responses are stored with.
 */
public final class UsageProviderSettings {
    public final int version;

    public UsageProviderSettings(int version) {
        this.version = version;
    }
}
