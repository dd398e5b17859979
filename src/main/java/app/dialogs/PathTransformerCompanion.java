package app.dialogs;

/**
 * PathTransformer's companion; it has no members of its own.
 */
public final class PathTransformerCompanion {
}
