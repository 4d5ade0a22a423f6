/*
 * Brackets each call to clear, put, putAll and remove with beforeChange and afterChange, letting a
 * subclass act just before and after the map's contents change.
 */
package util.guarded;

import java.util.HashMap;
import java.util.Map;

/**
 * HashMap that calls hooks before and after each modification.
 */
public abstract class GuardedHashMap extends HashMap {

	@SuppressWarnings("unchecked")
	public GuardedHashMap(Map map) {
		super(map);
	}

	public GuardedHashMap() {
		super();
	}

	@Override
	public void clear() {
		beforeChange();
		super.clear();
		afterChange();
	}
	@Override
	public Object put(Object key, Object value) {
		beforeChange();
		// With no try/finally, a put that throws leaves afterChange uncalled even though
		// beforeChange already ran.
		Object result = super.put(key, value);
		afterChange();
		return result;
	}
	@Override
	@SuppressWarnings("unchecked")
	public void putAll(Map newMap) {
		beforeChange();
		super.putAll(newMap);
		afterChange();
	}
	@Override
	public Object remove(Object key) {
		beforeChange();
		Object result = super.remove(key);
		afterChange();
		return result;
	}

	protected abstract void beforeChange();
	protected abstract void afterChange();
}
