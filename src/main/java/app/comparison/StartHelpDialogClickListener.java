/*
 * Shows a modal info dialog when the start help button is clicked. It carries the same queue
 * instructions as the queue help dialog: + asks for a task count and adds tasks, - removes the
 * newest one, and the start button begins. The dialog cannot be dismissed by back or an outside
 * tap, so the OK button, wired to CancelClickListener, is the only way out.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.CancelClickListener;

public final class StartHelpDialogClickListener implements View.OnClickListener {
    public final ComparisonFragment screen;

    public StartHelpDialogClickListener(ComparisonFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Context context = screen.getContext();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage("Задания в очередь добавляются и удаляются соответствующими кнопками + и -. При нажатии + " +
                "система запросит количество заданий." +
                "\n\n" +
                "Удаление же происходит по методу LIFO \"последний пришёл - первый ушёл\"." +
                "\n\n" +
                "Как только всё будет настроено, нажмите \"СТАРТ\".");
        builder1.setTitle("Привет!");
        builder1.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
        // With cancelable off, back presses and outside taps are ignored.
        builder1.setCancelable(false);
        builder1.setPositiveButton("OK", CancelClickListener.INSTANCE);
        builder1.create().show();
    }
}
