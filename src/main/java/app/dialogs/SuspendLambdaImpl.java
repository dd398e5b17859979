package app.dialogs;

/**
 * The body of a suspending lambda: invoke(result) runs it, and completion is told when it ends.
 */
public abstract class SuspendLambdaImpl {
    public final int arity;
    public final Continuation2 completion;

    protected SuspendLambdaImpl(int arity, Continuation2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invoke(Object result);
}
