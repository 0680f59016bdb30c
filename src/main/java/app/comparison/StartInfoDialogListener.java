/*
 * Opens a non-cancelable information dialog on click. A new AlertDialog is built each time from
 * the host fragment's context, with the same title, help text and info icon as InfoDialogListener.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import app.ui.CancelClickListener;

public final class StartInfoDialogListener
    implements View.OnClickListener
{
  public final ConversionFragment host;

  public StartInfoDialogListener(ConversionFragment host)
  {
    this.host = host;
  }
  
  @Override
  public final void onClick(View v)
  {
    Context ctx = host.requireContext();

    AlertDialog.Builder ads = new AlertDialog.Builder(ctx);
    ads.setMessage("Задания в очередь добавляются и удаляются соответствующими кнопками + и -. "
        + "При нажатии + система запросит количество заданий.\n\n"
        + "Удаление же происходит по методу LIFO \"последний пришёл - первый ушёл\".\n\n"
        + "Как только всё будет настроено, нажмите \"СТАРТ\".");
    ads.setTitle("Привет!");

    ads.setIcon(ctx.getResources().getDrawable(android.R.drawable.ic_dialog_info));
    ads.setCancelable(false);

    // OK is the only button, and because the dialog is not cancelable, it is the only way to close
    // it.
    ads.setPositiveButton("OK", CancelClickListener.INSTANCE);

    ads.create().show();
  }
}
