/*
 * The caller's Handle for a scheduled source; release unlinks it from its FlowGroup ring and
 * pushes it onto the scheduler's spare flows.
 */
package net.quasania;

class Flow implements Handle {
	public DataSource source;
	public int weight;
	public int generation;
	public FlowGroup group;
	public Flow next;
	public Flow prev;

	private final FairScheduler scheduler;

	public Flow(FairScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void release() {
		// group is null after a release, so a second release does nothing.
		if (group != null) {
			removeFromGroup();
			next = scheduler.spareFlows;
			scheduler.spareFlows = this;
			group = null;
			source = null;
		}
	}

	private void removeFromGroup() {
		// prev == this means the flow is its group's only member, so the whole group leaves the
		// scheduler's list and is recycled.
		if (prev == this) {
			FlowGroup prevGroup = null;
			FlowGroup groupIter = scheduler.groups;
			while (groupIter != group) {
				prevGroup = groupIter;
				groupIter = groupIter.next;
			}
			if (prevGroup == null) {
				scheduler.groups = group.next;
			} else {
				prevGroup.next = group.next;
			}
			group.next = scheduler.spareGroups;
			scheduler.spareGroups = group;
		} else {
			prev.next = next;
			next.prev = prev;
			group.flowCount--;
			group.share = 1024 * 1024 * 1024 / (weight * group.flowCount);
			if (group.tail == this) {
				group.tail = prev;
			}
		}
	}
}
