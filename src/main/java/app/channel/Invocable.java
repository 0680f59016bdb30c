package app.channel;

/**
 * @param <V> тип значения
 */
public interface Invocable<V> {

}
