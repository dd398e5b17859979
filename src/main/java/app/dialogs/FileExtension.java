package app.dialogs;

/**
 * A file name extension, such as ".nlb" for backups.
 */
public final class FileExtension {
    public final String value;

    public FileExtension(String value) {
        this.value = value;
    }
}
