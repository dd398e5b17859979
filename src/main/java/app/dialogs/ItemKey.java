package app.dialogs;

/**
 * The key of a stored survey item: the id of its row.
 */
public record ItemKey(long id) {
}
