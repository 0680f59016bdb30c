package app.author;

import android.content.Context;

/**
 * Запрос результата.
 */
public interface ResultRequester {

    /**
     * Запросить результат.
     *
     * @param context среда
     * @param listener обратный вызов, получающий полученный результат или ошибку
     */
    void request(Context context, ResultListener listener);
}
