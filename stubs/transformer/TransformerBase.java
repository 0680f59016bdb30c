package transformer;

/**
 * Stand-in for a Material transformer base class; nothing of it is used.
 */
public class TransformerBase {
}
