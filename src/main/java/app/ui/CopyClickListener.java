package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Keeps the context and text given at build time; every click copies that same text.
 */
public final class CopyClickListener implements View.OnClickListener {

    /**
     * Среда с контекстом.
     */
    public final Context context;

    /**
     * Текст.
     */
    public final String text;

    /**
     * Пользовательский обработчик нажатий.
     * Оповещает пользователя о копировании результата с заданием в буфер обмена устройства.
     *
     * @param context среда с контекстом
     * @param text текст, который требуется скопировать
     */
    public CopyClickListener(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // скопировать результат с заданием в буфер обмена устройства
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Задачи" is the clip label; only the text is the copied content.
        ClipData clip = ClipData.newPlainText("Задачи", text);
        clipboard.setPrimaryClip(clip);
        // The toast is shown right after setPrimaryClip without checking the result.
        Toast.makeText(context, "Скопировано в буфер обмена.", Toast.LENGTH_LONG).show();
    }
}
