/*
 * Shows a tile with its own button and a pair of bounds views. A click on that button starts a
 * TouchBoundsJob in the held coroutine scope, and any other click is passed to the base tile.
 * Binding reads TouchBoundsSettings to show or hide the views.
 */
package app.dialogs;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import bitpit.launcher.R;

public final class TouchBoundsTile extends BaseTile {

    public final CoroutineScope coroutineScope;

    public TouchBoundsTile(final Environment env, final CoroutineScope coroutineScope) {
        super(59, env, 0L, null, 12);
        this.coroutineScope = coroutineScope;
    }

    @Override
    public void onClick(final ActionScope actionScope,
                        final TileViewHolder holder, final View view) {
        if (view.getId() == R.id.button_touch_bounds) {
            CoroutineLauncher.launch(coroutineScope, null,
                    new TouchBoundsJob(actionScope, this, null), 3);
        } else {
            super.onClick(actionScope, holder, view);
        }
    }

    @Override
    public void bind(final TileViewHolder holder) {
        // Any other holder type throws IllegalArgumentException before the base binding runs.
        if (!(holder instanceof TouchBoundsViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The setting is read again on every bind, and when it is off both views use GONE, which
        // also frees their layout space.
        final var enabled = TouchBoundsSettings.isEnabled();
        final var viewHolder = (TouchBoundsViewHolder) holder;
        viewHolder.boundsView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        viewHolder.boundsHint.setVisibility(enabled ? View.VISIBLE : View.GONE);

        super.bind(holder);
    }
}
