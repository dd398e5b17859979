package app.dialogs;

/**
 * The name under which the app's DI module declares the pro repository.
 */
public interface ProStatusRepository extends ProRepository {
}
