package app.dialogs;

/**
 * An item of a list that is diffed: it names its layout and says whether another item is the
 * same item and whether it has the same content.
 */
public abstract class DiffItem {
    public final int id;

    protected DiffItem(int id) {
        this.id = id;
    }

    public abstract int getLayoutRes();

    public abstract boolean isSameContent(Object other);

    public abstract boolean isSameItem(Object other);
}
