package app.dialogs;

import android.view.View;

/**
 * A tile of a list: bind shows it in its holder and onClick handles a click on one of its views.
 * The base does nothing with either; a tile overrides what it handles.
 */
public abstract class BaseTile {
    public final int type;
    public final Environment env;

    /**
     * The long and the object are optional (bits 4 and 8 of defaults); no tile here passes them.
     */
    protected BaseTile(int type, Environment env, long stableId, Object payload, int defaults) {
        this.type = type;
        this.env = env;
    }

    public void onClick(ActionScope actionScope, TileViewHolder holder, View view) {
    }

    public void bind(TileViewHolder holder) {
    }
}
