package app.dialogs;

/**
 * One row of the App table.
 */
public final class AppRow {
    public String packageName;
    public String className;
    public int flags;
    public long versionCode;
    public long lastUpdatedDate;
    public long user;
    public long installDate;
}
