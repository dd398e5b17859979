package app.dialogs;

/**
 * Holds the views that a tile binds.
 */
public class TileViewHolder {
}
