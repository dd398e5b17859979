package app.dialogs;

/**
 * Stand-in for the app store's billing service, which can't be had here. It answers unpaid: no
 * purchase is ever made through it, and only a test's own call to setPaidUntilForTest records one.
 */
public final class BillingService {
    private static long paidUntilMillis;

    private BillingService() {
    }

    /**
     * The time (epoch millis) until which pro is paid for; 0 when nothing was bought.
     */
    public static long paidUntilMillis() {
        return paidUntilMillis;
    }

    public static void setPaidUntilForTest(long untilMillis) {
        paidUntilMillis = untilMillis;
    }
}
