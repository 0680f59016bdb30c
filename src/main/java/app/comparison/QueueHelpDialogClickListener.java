/*
 * Shows a modal info dialog for the queue help button. The dialog explains that + adds tasks after
 * asking for a count, that - removes the most recently added task (last in, first out), and that
 * the start button begins the run. Because it is built as non-cancelable, only its OK button
 * closes it; that button uses the shared CancelClickListener.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.CancelClickListener;

public final class QueueHelpDialogClickListener implements View.OnClickListener {
    public final ComparisonFragment screen;

    public QueueHelpDialogClickListener(ComparisonFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Context context = screen.getContext();
        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
        builder2.setMessage("Задания в очередь добавляются и удаляются соответствующими кнопками + и -. При нажатии + " +
                "система запросит количество заданий." +
                "\n\n" +
                "Удаление же происходит по методу LIFO \"последний пришёл - первый ушёл\"." +
                "\n\n" +
                "Как только всё будет настроено, нажмите \"СТАРТ\".");
        builder2.setTitle("Привет!");
        builder2.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
        // Non-cancelable, so a back press or a tap outside leaves the dialog open until OK is
        // pressed.
        builder2.setCancelable(false);
        builder2.setPositiveButton("OK", CancelClickListener.INSTANCE);
        builder2.create().show();
    }
}
