/*
 * Implements InviteSource, which requires no methods, and adds no members itself.
 */
package app.dialogs;

public final class InviteRepository implements InviteSource {
}
