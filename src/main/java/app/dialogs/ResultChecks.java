package app.dialogs;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /**
     * Rethrows the exception that a failed coroutine result carries; any other result passes.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
