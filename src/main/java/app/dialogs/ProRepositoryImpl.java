package app.dialogs;

/**
 * Reads pro status from the billing service: pro while a purchase is paid for and not past.
 */
public final class ProRepositoryImpl implements ProStatusRepository, ProStatusSource {
    @Override
    public ProStatus getStatus() {
        return new ProStatus(BillingService.paidUntilMillis() > System.currentTimeMillis());
    }
}
