package util.observable;

import event.dispatch.Flaggable;
import util.guarded.GuardedHashMap;
import app.holder.ValueSupplier;
import tracking.Notifier;
import tracking.Replaceable;
import app.util.FatalException;

import java.util.Map;

/**
 * Guarded map with a transient dirty flag that notifies a listener, if one is set, before each change.
 */
public abstract class ObservableMap extends GuardedHashMap implements Flaggable,  Replaceable, ValueSupplier {
	/**
	 * The listener and dirty flag are transient, so neither is serialized with the map contents.
	 * Subclasses set the listener.
	 */
	protected transient Notifier listener = null;
	private transient boolean dirty = false;


	public ObservableMap(Map map) {
		super(map);
	}

	public ObservableMap() {
		super();
	}

	/**
	 * Tests the dirty flag.
	 * @return Current state of the dirty flag.
	 */
	@Override
	public boolean isFlagged() {
		return dirty;
	}

	/**
	 * Sets the dirty flag.
	 */
	@Override
	public void setFlagged() {
		this.dirty = true;
	}

	@Override
	public void replaceSlot(Object oldObject, Object newObject, Object slot) {
		// The slot must still hold oldObject, compared by identity. Otherwise FatalException is
		// thrown and nothing is put.
		if (get(slot) != oldObject) throw new FatalException();
		put(slot, newObject);
	}

	@Override
	protected void beforeChange() {
		// The listener is notified before the change, so it can still observe the map's prior
		// state.
		if (listener != null) {
			listener.notifyChanged();
		}
	}

	@Override
	protected void afterChange() {
	}

	@Override
	public String toString() {
		// Dirty maps print with a marker before their contents.
		return (isFlagged() ? "[\u00f2] " : "") + super.toString();
	}

}
