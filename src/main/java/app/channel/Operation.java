package app.channel;

/**
 * Declares an interface with no members, so implementing it requires no methods.
 */
public interface Operation {

}
