package bitpit.launcher.util.exception;

/**
 * An entity that can't be stored as it is, such as a value holding the separator of its stored form.
 */
public final class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
