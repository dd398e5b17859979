package app.dialogs;

/**
 * An element handed on under its name.
 */
public final class TagDispatch {
    public final TagElement element;
    public final String name;

    public TagDispatch(TagElement element, String name) {
        this.element = element;
        this.name = name;
    }
}
