package markers;

/**
 * Marks the iterators that are read-only views of another collection.
 */
public interface MappedMarker {
}
