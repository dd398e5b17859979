/*
 * Describes one entry in a dialog sheet list as a diffable item holding a title, an icon and a
 * selection callback, always drawn with the layout that has no selection indicator.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;

import bitpit.launcher.R;

public final class DialogSheetTile extends DiffItem {
    public final CharSequence title;
    public final Drawable icon;
    public final Callable1 onSelect;

    public DialogSheetTile(
            final CharSequence title, final Drawable icon,
            final Callable1 onSelect, final int id) {
        super(id);
        this.title = title;
        this.icon = icon;
        this.onSelect = onSelect;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    /**
     * Content counts as unchanged only when the other object is also a tile with an equal title;
     * the icon, callback and id are not compared.
     */
    @Override
    public boolean isSameContent(final Object other) {
        return other instanceof DialogSheetTile &&
                Equality.areEqual(((DialogSheetTile) other).title, this.title);
    }

    /**
     * Returns true for any object at all, whatever its type or id.
     */
    @Override
    public boolean isSameItem(final Object other) {
        return true;
    }
}
