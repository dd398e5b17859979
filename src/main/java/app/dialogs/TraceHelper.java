/*
 * Static pass-throughs to android.os.Trace for async sections, counters and the enabled check.
 * Each beginAsyncSection needs an endAsyncSection with the same name and cookie to close that
 * section.
 */
package app.dialogs;

import android.os.Trace;

public abstract class TraceHelper {
    public static void beginAsyncSection(String methodName, int cookie) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(String counterName, long counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
