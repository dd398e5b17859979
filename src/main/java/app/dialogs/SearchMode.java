/*
 * Search states; SearchController starts at NONE.
 */
package app.dialogs;

public enum SearchMode {
    NONE,
    SEARCH
}
