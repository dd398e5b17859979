package app.dialogs;

public final class ResourceHolder {
}
