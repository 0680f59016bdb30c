package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog it was built with; needed because the dialog itself is not cancelable.
 */
public final class CloseClickListener implements View.OnClickListener {

    /**
     * Диалоговое окно.
     */
    public final AlertDialog dialog;

    /**
     * Отмена диалогового окна.
     *
     * @param dialog диалоговое окно
     */
    public CloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) { dialog.cancel(); }
}
