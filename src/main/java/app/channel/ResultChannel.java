/*
 * Marker interface combining Container and Annotated, with no members of its own.
 */
package app.channel;

public interface ResultChannel<T> extends Container, Annotated {

}
