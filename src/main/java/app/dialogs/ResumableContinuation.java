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
        label |= 0x80000000;
        return owner.dispatch(null, this);
    }
}
