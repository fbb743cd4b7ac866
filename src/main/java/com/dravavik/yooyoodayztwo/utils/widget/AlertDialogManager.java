/*
 * Shows one-off alert dialogs through a shared instance. The two public methods build either a
 * text dialog or a custom-view dialog, then hand the builder to show, which adds the title, the
 * cancel behaviour and up to two buttons before displaying it.
 */
package com.dravavik.yooyoodayztwo.utils.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * 提示对话框：按钮文字为空时不显示该按钮，回调为空时按钮只关闭对话框
 */
public class AlertDialogManager {
    /**
     * Created eagerly and holds no state, so all callers can share it.
     */
    private static final AlertDialogManager instance = new AlertDialogManager();

    public static AlertDialogManager getInstance() {
        return instance;
    }

    /**
     * Both methods must be implemented even when only one button is shown.
     */
    public interface DialogClickCallback {
        void OnClickPositiveButton(DialogInterface dialog, int which);

        void OnClickNegativeButton(DialogInterface dialog, int which);
    }

    public void setDialogTip1(Context context, String title, String message, boolean cancelable,
                              String positive, String negative, DialogClickCallback callback) {
        show(new AlertDialog.Builder(context).setMessage(message), title, cancelable, positive, negative, callback);
    }

    public void setLayoutDialogTip1(Context context, View view, String title, boolean cancelable,
                                    String positive, String negative, DialogClickCallback callback) {
        // The view takes the place of the message text; the caller keeps a reference to it and can
        // read its inputs after a click.
        show(new AlertDialog.Builder(context).setView(view), title, cancelable, positive, negative, callback);
    }

    private void show(AlertDialog.Builder builder, String title, boolean cancelable,
                      String positive, String negative, final DialogClickCallback callback) {
        builder.setTitle(title).setCancelable(cancelable);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                // Android dismisses the dialog after a button listener returns, so the callback
                // need not close it.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.OnClickPositiveButton(dialog, which);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null) {
                        callback.OnClickNegativeButton(dialog, which);
                    }
                }
            });
        }
        // The dialog is created and shown here but not returned; a callback reaches it only
        // through its dialog argument.
        builder.show();
    }
}
