package app.author;

/**
 * Обратный вызов для {@link ResultRequester}, получающий результат или ошибку.
 *
 * @see ResultRequester
 */
public interface ResultListener {

    /**
     * Вызывается при получении результата.
     *
     * @param result полученный результат
     * @param type тип результата
     */
    void onResult(String result, AuthorType type);

    /**
     * Вызывается при ошибке получения результата.
     *
     * @param throwable исключение
     */
    void onError(Throwable throwable);
}
