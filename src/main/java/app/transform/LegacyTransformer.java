/*
 * A deprecated final subclass of TransformerBase with no body; all its behavior is inherited.
 */
package app.transform;

import transformer.TransformerBase;

@Deprecated
public final class LegacyTransformer extends TransformerBase {
}
