/*
 * Pairs a TripleHandler with stored target and object values; invoke passes the dispatched source
 * between them.
 */
package event.dispatch;

public class Subscriber {
	private TripleHandler handler;
	private Object target;
	private Object object;

	@SuppressWarnings("unchecked")
	public void setHandler(final TripleHandler handler) {
		this.handler = handler;
	}

	void invoke(final Object source) {
		handler.handle(target, source, object);
	}
}
