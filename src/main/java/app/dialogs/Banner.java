package app.dialogs;

import android.view.View;
import android.widget.TextView;

/**
 * A line of text on the home screen that stays hidden until a message is shown on it.
 */
public final class Banner {
    public final TextView view;

    public Banner(TextView view) {
        this.view = view;
        view.setVisibility(View.GONE);
    }

    public void show(CharSequence message) {
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }
}
