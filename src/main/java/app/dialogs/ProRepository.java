package app.dialogs;

/**
 * Where the app learns whether pro is paid for.
 */
public interface ProRepository {
    ProStatus getStatus();
}
