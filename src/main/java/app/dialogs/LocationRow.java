package app.dialogs;

import android.content.Context;

/**
 * A row of the weather location choices, filled like a dialog: title, tag, description, icon, and
 * the actions run when it is picked or dismissed.
 */
public final class LocationRow extends AlertBuilder {
    public String tag;
    public boolean selectable;
    public CharSequence description;
    public CharSequence description2;
    public Callable1 primaryAction;
    public Callable1 secondaryAction;
    public Callable1 onDismiss;

    public LocationRow(Context context) {
        super(context);
    }
}
