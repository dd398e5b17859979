/*
 * Listens for tag events and hands a qualifying element, paired with its name, to a sink. Before
 * doing so it detaches from the registry and clears the shared holder. Begin events are ignored.
 */
package app.dialogs;

public final class TagDispatcher implements TagListener {
	public final String tagName;
	public final TagRegistry registry;
	public final ValueHolder holder;
	public final ElementSink sink;

	public TagDispatcher(String tagName, TagRegistry registry, ValueHolder holder, ElementSink sink) {
		this.tagName = tagName;
		this.registry = registry;
		this.holder = holder;
		this.sink = sink;
	}

	@Override
	public final void onBegin(TagStart start) {
	}

	// Forwards the first element whose name differs from tagName, then unregisters itself.
	@Override
	public final void onElement(TagElement e, boolean canceled) {
		if (e == null) return;
		String childName = e.name;
		// Elements with no name, or named like this listener's own tag, are skipped, so the
		// listener stays registered for later elements.
		if (childName == null || childName.equals(tagName)) return;
		TagDispatch dispatch = new TagDispatch(e, childName);
		registry.remove(this);
		holder.value = null;
		sink.accept(dispatch);
	}
}
