package app.dialogs;

public final class AppRepository implements AppSource {
}
