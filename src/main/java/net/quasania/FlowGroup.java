/*
 * Scheduler list node that groups all flows of one weight in a ring.
 */
package net.quasania;

class FlowGroup {
	public int weight;
	public int flowCount;
	public int share;
	public int virtualTime;
	public Flow tail;
	public FlowGroup next;
}
