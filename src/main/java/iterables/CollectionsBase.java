package iterables;

/**
 * Base of the static collection helpers.
 */
public class CollectionsBase {
}
