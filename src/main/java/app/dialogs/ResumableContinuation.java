/*
 * Saves the value it is resumed with, sets label's highest bit while keeping its lower bits, and
 * re-enters the owner's dispatch with itself.
 */
package app.dialogs;

public final class ResumableContinuation extends Continuation {
    public int label;
    public Object result;

    public final CoroutineOwner owner;

    public ResumableContinuation(CoroutineOwner coroutineOwner, Continuation2 completion) {
        super(completion);
        owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
