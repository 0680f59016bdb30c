/*
 * Four visibility levels; ordinal() follows declaration order, with PUBLIC at zero.
 */
package app.channel;

/**
 * Visibility level.
 */
public enum Visibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE
}
