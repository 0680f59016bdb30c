package app.channel;

/**
 * @param <V> тип значения
 */
public interface ValueBase<V> extends Invocable<V> {

}
