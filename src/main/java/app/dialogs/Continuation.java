package app.dialogs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state of a suspending call: Kotlin's own continuation, which resumeWith runs through
 * invokeSuspend and which resumes completion once the call ends.
 */
public abstract class Continuation extends ContinuationImpl {
    protected Continuation(Continuation2 completion) {
        super(completion);
    }
}
