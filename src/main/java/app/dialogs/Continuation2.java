package app.dialogs;

/**
 * The completion that a suspending call resumes.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
