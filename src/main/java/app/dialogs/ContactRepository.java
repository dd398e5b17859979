/*
 * Empty ContactSource implementation, built by DefinitionLambda for kind 8.
 */
package app.dialogs;

public final class ContactRepository implements ContactSource {
}
