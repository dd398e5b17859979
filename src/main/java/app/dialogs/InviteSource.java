/*
 * An interface that declares no methods; InviteRepository implements it.
 */
package app.dialogs;

public interface InviteSource {
}
