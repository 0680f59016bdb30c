package app.channel;

import functions.UnaryFunction;

/**
 * @param <T> тип аргумента
 * @param <V> тип значения
 *
 * @see ValueChannel
 */
public interface ValueSource<T, V> extends ValueBase<V>, UnaryFunction<T, V> {

    /**
     * Возвращает сессию.
     *
     * @see Session
     */
    Session<T, V> newSession();

    /**
     * A session is a single-use operation that also maps T to V.
     */
    interface Session<T, V> extends Operation, UnaryFunction<T, V> {

    }
}
