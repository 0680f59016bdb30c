/*
 * Builds and shows a result dialog from the page01_result_dialog layout. It puts the result into a
 * text field and wires the copy and close buttons. When RewardedAdManager reports an ad loaded, it
 * shows an ad button with a support message. Otherwise it hides that button and shows a thank-you
 * message.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.RewardedAdManager;
import ru.vgtrofimov.gdsofficial.R;

public final class ResultDialog {

    public final void show(String result, Context context, LayoutInflater inflater) {
        // The view is inflated with a null parent because the AlertDialog supplies its own
        // container.
        @SuppressLint("InflateParams")
        View dialogLayout = inflater.inflate(R.layout.page01_result_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside taps cannot dismiss the dialog, so the close button is the way
        // out.
        builder.setCancelable(false);
        builder.setView(dialogLayout);

        // создание диалогового окна
        AlertDialog alertDialog = builder.create();

        // установить текст с результатом
        EditText editText = dialogLayout.findViewById(R.id.textResult);
        editText.setText(result);

        // возможность просмотра рекламы для поддержки автора
        Button buttonAdvert = dialogLayout.findViewById(R.id.viewAdvert);
        RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance();
        // проверить загрузку рекламы
        if (rewardedAdManager.loaded) {
            // сделать кнопку видимой
            buttonAdvert.setVisibility(View.VISIBLE);
            // установить текст
            TextView textView = dialogLayout.findViewById(R.id.textView4);
            textView.setText("Примите участие в проекте и поддержите автора просмотром рекламы!");
            buttonAdvert.setOnClickListener(new AdClickListener());
        } else {
            TextView textView = dialogLayout.findViewById(R.id.textView4);
            textView.setText("Спасибо за использование программы!");
            // GONE also removes the button's space from the layout.
            buttonAdvert.setVisibility(View.GONE);
        }

        Button buttonCopy = dialogLayout.findViewById(R.id.buttonCopy);
        // The listener keeps the original result string, so edits the user makes in the text field
        // are not copied.
        buttonCopy.setOnClickListener(new CopyClickListener(context, result));

        Button buttonClose = dialogLayout.findViewById(R.id.buttonClose);
        // The dialog is created before show() so the close listener can hold a reference to it.
        buttonClose.setOnClickListener(new CloseClickListener(alertDialog));

        alertDialog.show();
    }
}
