/*
 * Builds, without showing, a full-width dialog from the custom_dialog_jebus layout with a title, a
 * message and accept and cancel buttons, each part hidden when not wanted. Both public overloads
 * lead into one private builder. Each button reports the integer code given at creation to the one
 * listener passed to the constructor, so a single listener can serve several dialogs and tell them
 * apart by code. The caller must show the dialog and the listener must dismiss it, since the
 * buttons do neither.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import pe.gob.jalvavel.appandroid.R;

/**
 * The old screens' message dialog (layout custom_dialog_jebus). Its buttons report the dialog's
 * code to the listener, which closes the dialog itself.
 */
public class CustomDialogJebus {

    /**
     * Both callbacks receive the code that was passed to createCustomDialog for this dialog.
     */
    public interface OnDialogJebusListener {
        void onAcceptDialog(int code);

        void onCancelDialog(int code);
    }

    private final OnDialogJebusListener listener;

    public CustomDialogJebus(OnDialogJebusListener listener) {
        this.listener = listener;
    }

    public Dialog createCustomDialog(String title, String message, Context context, int code,
                                     boolean showAccept, boolean showCancel) {
        // A null accept text leaves the accept button with the label set in the layout.
        return createCustomDialog(title, message, context, code, null, showAccept, showCancel);
    }

    /**
     * A dialog whose accept button reads {@code acceptText}, with a cancel button.
     */
    public Dialog createCustomDialog(String title, String message, Context context, int code, String acceptText) {
        return createCustomDialog(title, message, context, code, acceptText, true, true);
    }

    private Dialog createCustomDialog(String title, String message, Context context, int code, String acceptText,
                                      boolean showAccept, boolean showCancel) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.custom_dialog_jebus, null);

        TextView tviTitle = view.findViewById(R.id.tviTitle);
        TextView tviMessage = view.findViewById(R.id.tviMessage);
        Button butAccept = view.findViewById(R.id.butAccept);
        Button butCancel = view.findViewById(R.id.butCancel);

        tviTitle.setText(title);
        // Only null hides the title; an empty string still shows an empty row, and the message
        // behaves the same way.
        tviTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        tviMessage.setText(message);
        tviMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (acceptText != null) {
            butAccept.setText(acceptText);
        }
        butAccept.setVisibility(showAccept ? View.VISIBLE : View.GONE);
        butCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        butAccept.setOnClickListener(v -> listener.onAcceptDialog(code));
        butCancel.setOnClickListener(v -> listener.onCancelDialog(code));

        dialog.setContentView(view);
        // A transparent window background lets the layout's own background show. The width is then
        // widened to the screen while the other window attributes are copied over unchanged.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
