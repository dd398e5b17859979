package app.dialogs;

/**
 * Owns a suspending call, dispatch, that a ResumableContinuation re-enters when it resumes.
 */
public interface CoroutineOwner {
    Object dispatch(Object argument, kotlin.coroutines.Continuation<Object> continuation);
}
