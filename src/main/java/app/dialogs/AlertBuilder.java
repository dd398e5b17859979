/*
 * Dialog fillers set the title, icon, flags and buttons, and append Rows in display order; nothing
 * is built until show() runs. show() wraps a vertical LinearLayout in a ScrollView and creates the
 * AlertDialog. It then turns each Row into a view through viewFor, which picks a divider, a Switch
 * or a TextView. Every field is read only inside show(), so changes made after it returns do not
 * reach the shown dialog.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a dialog filler adds (title, icon, messages, rows, headers, links, buttons) and
 * shows it as an AlertDialog built in code. A click on a button or on a row with a listener runs
 * that listener with a HandlerScope; a switch row's listener gets a ToggleScope.
 */
public class AlertBuilder {
    /**
     * Used to build every view, to load drawables and to create the dialog builder.
     */
    public final Context context;
    /**
     * List order is display order; a Row with a null title becomes a divider.
     */
    public final List<Row> rows = new ArrayList<>();
    public CharSequence title;
    /**
     * 0 means no icon; any other value is passed to the dialog builder as a resource id.
     */
    public int iconRes;
    /**
     * Applied only after the dialog is shown, widening its window to the screen width.
     */
    public boolean fullWidth;
    public boolean expanded;
    /**
     * When true, the dialog closes after a plain row's listener runs; switch rows never close it.
     */
    public boolean dismissOnClick = true;
    public boolean titleSet;
    public SetupController controller;
    /**
     * A null text means no positive button is added, whatever positiveListener holds.
     */
    public CharSequence positiveText;
    public LambdaInvoker positiveListener;
    public CharSequence negativeText;
    public LambdaInvoker negativeListener;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * One line of the dialog: a message, a header, or an item with its own title, description,
     * icon, click listener and, for a switch, its state.
     */
    public static final class Row {
        public final Object key;
        public final CharSequence title;
        public final CharSequence description;
        public final LambdaInvoker icon;
        public final LambdaInvoker listener;
        /**
         * A non-null value makes the row a Switch starting in that state; null makes a plain text
         * row.
         */
        public final Boolean checked;
        public final boolean header;
        /**
         * Not final because addItem sets it after construction; viewFor passes it to setSelected.
         */
        public boolean selected;

        public Row(Object key, CharSequence title, CharSequence description, LambdaInvoker icon, LambdaInvoker listener, Boolean checked, boolean header) {
            this.key = key;
            this.title = title;
            this.description = description;
            this.icon = icon;
            this.listener = listener;
            this.checked = checked;
            this.header = header;
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * The drawable is loaded only when viewFor invokes the returned lambda, which ignores all
     * three of its arguments.
     */
    public LambdaInvoker iconFor(int drawableRes) {
        return (builder, view, continuation) -> context.getDrawable(drawableRes);
    }

    public LambdaInvoker resolveDrawable(int drawableRes) {
        return iconFor(drawableRes);
    }

    public void setPositiveButton(CharSequence text, LambdaInvoker listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, LambdaInvoker listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * Adapts the same lazy loader to IconSource through a method reference to invoke.
     */
    public IconSource icon(int drawableRes) {
        return iconFor(drawableRes)::invoke;
    }

    /**
     * Adds a thin line between rows.
     */
    public void addDivider() {
        // All fields are null, so viewFor draws a 2-pixel gray line for this row.
        rows.add(new Row(null, null, null, null, null, null, false));
    }

    public void addLink(CharSequence text, String url) {
        SpannableString link = new SpannableString(text);
        // The span covers the whole text; viewFor finds it and makes the row's link clickable.
        link.setSpan(new URLSpan(url), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rows.add(new Row(null, link, null, null, null, null, false));
    }

    public AlertDialog show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle(title).setView(scroll);
        if (iconRes != 0) {
            dialogBuilder.setIcon(iconRes);
        }
        if (positiveText != null) {
            dialogBuilder.setPositiveButton(positiveText, (dialog, which) -> click(positiveListener, dialog, which));
        }
        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, (dialog, which) -> click(negativeListener, dialog, which));
        }
        // The dialog is created before the row views because their listeners must hold it to
        // dismiss it.
        AlertDialog dialog = dialogBuilder.create();
        for (Row row : rows) {
            content.addView(viewFor(row, dialog));
        }
        dialog.show();
        // Set after show() because the window's layout is applied when the dialog is shown.
        if (fullWidth) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * which is the clicked button's id, so getButton returns that button's view. A null listener
     * does nothing, and AlertDialog still closes after a button click.
     */
    private void click(LambdaInvoker listener, DialogInterface dialog, int which) {
        if (listener != null) {
            listener.invoke(new HandlerScope(this, dialog), ((AlertDialog) dialog).getButton(which), null);
        }
    }

    private View viewFor(Row row, AlertDialog dialog) {
        // A null title alone makes a divider; every other field of the row is ignored.
        if (row.title == null) {
            View divider = new View(context);
            divider.setBackgroundColor(Color.GRAY);
            divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            return divider;
        }
        // Switch is a TextView subclass, so the text, typeface and icon code below serves both
        // kinds of row.
        TextView view = row.checked != null ? new Switch(context) : new TextView(context);
        // The description goes on a second line. For example, title "Wi-Fi" and description "Off"
        // give "Wi-Fi\nOff", and the title's spans are kept.
        view.setText(row.description == null ? row.title : new SpannableStringBuilder(row.title).append('\n').append(row.description));
        view.setSelected(row.selected);
        if (row.header) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Only the title's URLSpans are checked; without LinkMovementMethod a link would not react
        // to taps.
        if (row.title instanceof Spanned spanned && spanned.getSpans(0, spanned.length(), URLSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (row.icon != null) {
            // The icon lambda gets this builder and the row's view, and must return a Drawable or
            // the cast fails.
            Drawable icon = (Drawable) row.icon.invoke(this, view, null);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
        // Every state change calls the listener with the new state through a ToggleScope; the
        // dialog stays open.
        if (row.checked != null) {
            Switch toggle = (Switch) view;
            toggle.setChecked(row.checked);
            toggle.setOnCheckedChangeListener((button, checked) -> {
                if (row.listener != null) {
                    row.listener.invoke(new ToggleScope(this, dialog, checked), button, null);
                }
            });
        } else if (row.listener != null) {
            // Only rows with a listener get a click handler; a row without one is not clickable.
            view.setOnClickListener(clicked -> {
                row.listener.invoke(new HandlerScope(this, dialog), clicked, null);
                if (dismissOnClick) {
                    dialog.dismiss();
                }
            });
        }
        return view;
    }
}
