package app.dialogs;

/**
 * The app's resources that code loads by id, such as the path data of icon shapes.
 */
public final class ResourceHolder {
    public final Object pathProvider;

    public ResourceHolder(Object pathProvider) {
        this.pathProvider = pathProvider;
    }
}
