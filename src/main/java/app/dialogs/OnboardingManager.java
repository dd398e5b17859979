/*
 * Declares no fields or methods, so an instance keeps no state.
 */
package app.dialogs;

public final class OnboardingManager {
}
