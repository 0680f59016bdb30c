/*
 * Dialog button handler that cancels its dialog. The stateless INSTANCE can be reused for any
 * number of dialogs.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // отмена диалогового окна
        dialog.cancel();
    }
}
