/*
 * Handles the comparison screen's start button. It saves the inputs, then checks the queue. An
 * empty queue gets a notice dialog. Otherwise a new popup with four start options is built,
 * anchored on the start button, and its item clicks go to ComparisonStartMenuListener.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.CancelClickListener;
import ru.vgtrofimov.gdsofficial.R;

/**
 * Shows the start menu of the queue, or a notice when the queue is empty.
 */
public final class QueueMenuClickListener implements View.OnClickListener {
    public final ComparisonFragment owner;

    @Override
    public final void onClick(View v) {
        ComparisonFragment owner = this.owner;
        // This runs before the size check, so inputs are saved on both branches, including when no
        // menu opens.
        owner.saveInputs();
        // The tasks list must not be null.
        if (owner.tasks.size() == 0) {
            Context context = owner.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Отсутствуют задания в очереди. Настройте " +
                "характеристики задания, добавьте и убедитесь, что задача отобразилась в очереди.");
            builder.setTitle("И это не шутка");
            builder.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
            // The back key and outside touches cannot close the dialog, so the OK button is the
            // only way out.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
            builder.create().show();
        } else {
            // A new menu is built on each click, so no items carry over from an earlier click.
            PopupMenu popupMenu = new PopupMenu(owner.getContext(), owner.startButton);//определяем, где будет всплывать меню
            // The item ids are what ComparisonStartMenuListener maps to modes 1 to 4.
            popupMenu.getMenu().add(Menu.FIRST, R.id.addMenu1, 1, "Поехали!");//добавление элементов и их значения
            popupMenu.getMenu().add(Menu.FIRST, R.id.addMenu2, 2, "Перемешать все числа");
            popupMenu.getMenu().add(Menu.FIRST, R.id.addMenu3, 3, "В порядке возрастания");
            popupMenu.getMenu().add(Menu.FIRST, R.id.addMenu4, 4, "В порядке убывания");
            // The listener gets the same fragment, so it reads the tasks that were current when
            // the item was chosen.
            popupMenu.setOnMenuItemClickListener(new ComparisonStartMenuListener(owner));
            popupMenu.show();
        }
    }

    public QueueMenuClickListener(ComparisonFragment owner) {
        this.owner = owner;
    }
}
