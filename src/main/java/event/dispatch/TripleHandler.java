/*
 * Callback that takes a target, a source and an extra object together.
 */
package event.dispatch;

public interface TripleHandler {

	public void handle(Object target, Object source, Object object);
}
