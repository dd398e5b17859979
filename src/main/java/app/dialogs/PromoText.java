package app.dialogs;

/**
 * The title and summary of a pro promo row.
 */
public final class PromoText {
    public final CharSequence title;
    public final CharSequence summary;

    public PromoText(CharSequence title, CharSequence summary) {
        this.title = title;
        this.summary = summary;
    }
}
