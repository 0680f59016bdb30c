package helper;

/**
 * Stand-in for a Material helper base class; nothing of it is used.
 */
public class HelperBase {
}
