/*
 * A deprecated final subclass of HelperBase with no body; all its behavior is inherited.
 */
package app.transform;

import helper.HelperBase;

@Deprecated
public final class LegacyHelper extends HelperBase {
}
