/*
 * Handles a click by building and showing a fresh information dialog about how the task queue is
 * filled and emptied, using the context of the fragment passed to the constructor.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.ui.CancelClickListener;

public final class QueueInfoClickListener implements View.OnClickListener {
    public final ExerciseFragment fragment;
    public QueueInfoClickListener(ExerciseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The context is read from the fragment when the click happens.
        Context context=fragment.getContext();
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setMessage("Задания в очередь добавляются и удаляются соответствующими кнопками + и -. При нажатии + система запросит количество заданий.\n\nУдаление же происходит по методу LIFO \"последний пришёл - первый ушёл\".\n\nКак только всё будет настроено, нажмите \"СТАРТ\".");
        builder.setTitle("Привет!");
        builder.setIcon(context.getResources().getDrawable(android.R.drawable.ic_dialog_info));
        // Disabling cancel means only the OK button, handled by CancelClickListener.INSTANCE,
        // closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", CancelClickListener.INSTANCE);
        AlertDialog d=builder.create();
        d.show();
    }
}
