/*
 * Author kinds, each paired with a fixed string kept in value.
 */
package app.author;

public enum AuthorType {

    /**
     * Неизвестный тип.
     */
    UNKNOWN(""),

    APP("app"),

    DEVELOPER("developer");

    public final String value;

    AuthorType(String value) {
        this.value = value;
    }
}
