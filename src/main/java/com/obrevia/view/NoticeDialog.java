/*
 * Wraps an AlertDialog that is built once in the constructor and only shown later by show(), so
 * the texts and the callback are fixed when the object is created.
 */
package com.obrevia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示框: a title, a message and one button; the button calls NoticeOnClick.onclick() and closes
 * the dialog.
 */
public class NoticeDialog {

    private final AlertDialog dialog;

    public interface NoticeOnClick {
        void onclick();
    }

    public NoticeDialog(Context context, String title, String message, String button, final NoticeOnClick noticeOnClick) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The callback runs before the dialog closes; the constructor makes no
                        // check on noticeOnClick, so a null one throws only when the button is
                        // tapped.
                        noticeOnClick.onclick();
                        d.dismiss();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
