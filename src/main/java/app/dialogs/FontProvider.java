/*
 * Made by IndexHolder's DI factory at index 0; it declares no members.
 */
package app.dialogs;

public final class FontProvider {
}
