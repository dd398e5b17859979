package app.dialogs;

/**
 * Takes the dispatch that a TagDispatcher hands on.
 */
public interface ElementSink {
    void accept(TagDispatch dispatch);
}
