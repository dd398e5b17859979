package app.dialogs;

import kotlin.jvm.functions.Function2;

/**
 * The body of a suspending lambda: invoke(result) runs it, and completion is told when it ends.
 * Launched as a coroutine block, it is invoked with its scope and completion and runs its body.
 */
public abstract class SuspendLambdaImpl implements Function2<Object, Object, Object> {
    public final int arity;
    public final Continuation2 completion;

    protected SuspendLambdaImpl(int arity, Continuation2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invoke(Object result);

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke(UnitValue.INSTANCE);
    }
}
