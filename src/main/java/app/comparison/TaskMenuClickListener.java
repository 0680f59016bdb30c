/*
 * Handles the start button: it refreshes the fragment's inputs, then either warns that the task
 * queue is empty or shows a popup of four start modes anchored to the start button. The selected
 * item is processed by a ConversionStartMenuListener built around the same fragment.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import app.ui.CancelClickListener;

import ru.vgtrofimov.gdsofficial.R;

/**
 * Click handler for the start button: shows an info dialog when the queue is empty, otherwise a
 * popup of start options handled by ConversionStartMenuListener.
 */
public final class TaskMenuClickListener implements View.OnClickListener {
    public final ConversionFragment fragment;
    public TaskMenuClickListener(ConversionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Inputs are read on every click, before the emptiness check, so this happens even when
        // only the warning dialog is shown.
        fragment.readInputs();
        // An empty task list stops here with a non-cancelable dialog closed through
        // CancelClickListener.
        if (fragment.tasks.size()==0) {
            Context context=fragment.getContext();
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setMessage("Отсутствуют задания в очереди. Настройте характеристики задания, добавьте и убедитесь, что задача отобразилась в очереди.");
            builder.setTitle("И это не шутка");
            builder.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
            AlertDialog d=builder.create();
            d.show();
        } else {
            PopupMenu popup = new PopupMenu(fragment.getContext(), fragment.startButton);
            // Each item gets a distinct id and order from 1 to 4 in one group, which the start
            // menu listener can use to tell the modes apart.
            popup.getMenu().add(1,R.id.addMenu1,1,"Поехали!");
            popup.getMenu().add(1,R.id.addMenu2,2,"Перемешать все числа");
            popup.getMenu().add(1,R.id.addMenu3,3,"В порядке возрастания");
            popup.getMenu().add(1,R.id.addMenu4,4,"В порядке убывания");
            popup.setOnMenuItemClickListener(new ConversionStartMenuListener(fragment));
            popup.show();
        }
    }
}
