/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.dialogs;

public final class SurveyManager {
}
