/*
 * Collects command parts in a list, keeping the order in which add appends them.
 */
package app.modem;

import java.util.ArrayList;
import java.util.List;

class CommandSequence {
	private final List items;
	
	public CommandSequence() {
		this.items = new ArrayList();
	}
	
	public void add(CommandPart part) {
		items.add(part);
	}
}
