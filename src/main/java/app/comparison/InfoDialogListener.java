/*
 * Shows a modal information dialog whenever the bound view is clicked. It builds a new AlertDialog
 * on each click from the host fragment's context, with a fixed title, a help message and the
 * system info icon.
 */
package app.comparison;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import app.ui.CancelClickListener;

public final class InfoDialogListener
    implements View.OnClickListener
{
  public final ConversionFragment host;

  public InfoDialogListener(ConversionFragment host)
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
    // Back presses and taps outside the dialog do not close it, so the OK button is the only way
    // to dismiss it.
    ads.setCancelable(false);

    ads.setPositiveButton("OK", CancelClickListener.INSTANCE);

    ads.create().show();
  }
}
