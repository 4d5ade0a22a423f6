/*
 * Passes a source object to every held Subscriber in list order, then empties the list, so a later
 * dispatch reaches none of them.
 */
package event.dispatch;

import java.util.ArrayList;
import java.util.List;

public class Broadcaster {

	private List listeners = new ArrayList();

	public boolean hasListeners() {
		return !listeners.isEmpty();
	}

	@SuppressWarnings("unchecked")
	public void dispatch(final Object source) {
		for (Subscriber listener: (List<Subscriber>) listeners) {
			listener.invoke(source);
		}
		listeners.clear();
	}
}
