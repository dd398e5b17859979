package app.dialogs;

/**
 * The name under which the app's DI module binds the launcher-apps source.
 */
public interface AppSource extends LauncherAppsSource {
}
