package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The builder of a sheet: an AlertBuilder that may be expandable and may show a layout above its
 * rows, whose click runs the content's listener.
 */
public final class SheetBuilder extends AlertBuilder {
    public boolean expandable;
    private int contentLayout;
    private LambdaInvoker contentListener;

    public SheetBuilder(Context context) {
        super(context);
    }

    public void setContent(int layoutRes, LambdaInvoker listener) {
        contentLayout = layoutRes;
        contentListener = listener;
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        if (contentLayout != 0) {
            ViewGroup scroll = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
            ViewGroup rows = (ViewGroup) scroll.getChildAt(0);
            View content = LayoutInflater.from(context).inflate(contentLayout, rows, false);
            content.setOnClickListener(clicked -> contentListener.invoke(new HandlerScope(this, dialog), clicked, null));
            rows.addView(content, 0);
        }
        return dialog;
    }
}
