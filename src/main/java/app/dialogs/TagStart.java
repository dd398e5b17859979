package app.dialogs;

/**
 * The start of a tag that a TagListener is told of; no caller here uses a member of it.
 */
public final class TagStart {
}
