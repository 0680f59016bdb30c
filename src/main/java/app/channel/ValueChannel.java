package app.channel;

/**
 * @param <T> тип аргумента
 * @param <V> тип значения
 *
 * @see ValueSource
 */
public interface ValueChannel<T, V> extends ValueSource<T, V>, ValueBase<V> {

}
