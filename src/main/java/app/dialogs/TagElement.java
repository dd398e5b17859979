package app.dialogs;

/**
 * An element inside a tag; its name may be null.
 */
public final class TagElement {
    public final String name;

    public TagElement(String name) {
        this.name = name;
    }
}
