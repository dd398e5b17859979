package app.dialogs;

/**
 * An entry whose use is paid for: expired unless the billing service has it paid past now.
 */
public final class StatusEntry {
    private final boolean available;

    public StatusEntry(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isExpired() {
        return BillingService.paidUntilMillis() <= System.currentTimeMillis();
    }
}
