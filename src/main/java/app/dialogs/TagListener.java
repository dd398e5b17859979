package app.dialogs;

/**
 * Told when a tag begins and of each element inside it.
 */
public interface TagListener {
    void onBegin(TagStart start);

    void onElement(TagElement element, boolean canceled);
}
