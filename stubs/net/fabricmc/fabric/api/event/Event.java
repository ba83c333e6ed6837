// Stand-in for Fabric API (not the real library): only what zalririx calls.
package net.fabricmc.fabric.api.event;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/** Listeners in registration order; the invoker calls them. */
public final class Event<T> {
	private final List<T> listeners = new CopyOnWriteArrayList<>();
	private final T invoker;

	/** invokerFactory builds the one invoker over the live listener list. */
	public Event(Function<List<T>, T> invokerFactory) {
		this.invoker = invokerFactory.apply(Collections.unmodifiableList(listeners));
	}

	public void register(T listener) {
		if (listener == null) {
			throw new NullPointerException("Tried to register a null listener");
		}
		listeners.add(listener);
	}

	public T invoker() {
		return invoker;
	}

	/** Host-facing: the registered listeners. */
	public List<T> hostListeners() {
		return Collections.unmodifiableList(listeners);
	}
}
