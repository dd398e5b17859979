package app.dialogs;

public interface AppSource {
}
