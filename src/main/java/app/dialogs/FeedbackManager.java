/*
 * A final class that declares no fields or methods, so it holds no state.
 */
package app.dialogs;

public final class FeedbackManager {
}
