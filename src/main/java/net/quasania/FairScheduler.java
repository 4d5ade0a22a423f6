/*
 * Shares write turns among data sources in proportion to weight. Equal-weight flows share one
 * FlowGroup and are taken round-robin from its circular list; write charges the group with the
 * lowest virtual time its share and sends that group's next ready flow through the Sender.
 */
package net.quasania;

/**
 * Weighted fair scheduler choosing among data sources that are grouped by weight.
 */
public class FairScheduler {
	FlowGroup groups = null;
	FlowGroup spareGroups = null;
	Flow spareFlows = null;

	private int generation = 0;
	private final Sender sender;

	public FairScheduler(final Sender sender) {
		this.sender = sender;
	}

	public Handle open(final DataSource source, final int weight) {
		// A weight below 1 would make the share division by zero or negative.
		if (weight < 1) {
			throw new IllegalArgumentException();
		}
		Flow flow;
		if (spareFlows == null) {
			flow = new Flow(this);
		} else {
			flow = spareFlows;
			spareFlows = flow.next;
		}
		flow.source = source;
		flow.weight = weight;
		flow.generation = generation;
		attach(flow, weight);
		return flow;
	}

	void attach(final Flow flow, final int weight) {
		int virtualTime = Integer.MIN_VALUE;
		FlowGroup groupIter = groups;
		while (true) {
			if (groupIter == null) {
				flow.next = flow;
				flow.prev = flow;
				FlowGroup group;
				if (spareGroups == null) {
					group = new FlowGroup();
				} else {
					group = spareGroups;
					spareGroups = group.next;
				}
				flow.group = group;
				group.flowCount = 1;
				group.weight = weight;
				group.share = 1024 * 1024 * 1024 / weight;
				// A new group starts at the largest virtual time among the existing groups, or at
				// MIN_VALUE if it is the first, so it gains no backlog of turns.
				group.virtualTime = virtualTime;
				group.tail = flow;
				group.next = groups;
				groups = group;
				break;
			}
			if (groupIter.weight == weight) {
				flow.group = groupIter;
				flow.prev = groupIter.tail;
				flow.next = groupIter.tail.next;
				flow.prev.next = flow;
				flow.next.prev = flow;
				groupIter.tail = flow;
				groupIter.flowCount++;
				// Example: two weight-4 flows give a share of 2^30/8, an eighth of a lone weight-1
				// group's 2^30, so this group wins eight picks for each one of that group, four
				// per flow.
				groupIter.share = 1024 * 1024 * 1024 / (groupIter.flowCount * weight);
				break;
			}
			if (groupIter.virtualTime > virtualTime) {
				virtualTime = groupIter.virtualTime;
			}
			groupIter = groupIter.next;
		}
	}

	public int write(final byte[] data, int off, int len) {
		if (canRead()) {
			while (true) {
				int virtualTime = Integer.MAX_VALUE;
				FlowGroup minGroup = null;
				FlowGroup groupIter = groups;
				while (groupIter != null) {
					if (groupIter.virtualTime < virtualTime) {
						virtualTime = groupIter.virtualTime;
						minGroup = groupIter;
					}
					groupIter = groupIter.next;
				}
				minGroup.virtualTime += minGroup.share;
				// Subtracting MIN_VALUE adds 2^31 with int wraparound, so a time of 2^30 becomes
				// -2^30.
				if (minGroup.virtualTime >= (1024 * 1024 * 1024)) {
					groupIter = groups;
					while (groupIter != null) {
						groupIter.virtualTime -= Integer.MIN_VALUE;
						groupIter = groupIter.next;
					}
				}
				// The group is charged even when its next flow is not ready; the loop then picks
				// again.
				minGroup.tail = minGroup.tail.next;
				if (minGroup.tail.source.ready()) {
					return sender.send(minGroup.tail.source, data, off, len);
				}
			}
		}
		return 0;
	}

	public boolean canRead() {
		generation++;
		FlowGroup groupIter = groups;
		while (groupIter != null) {
			Flow flowIter = groupIter.tail.next;
			// Generation marks end the walk after one lap of each ring.
			while (flowIter.generation != generation) {
				flowIter.generation = generation;
				if (flowIter.source.ready()) {
					return true;
				}
				flowIter = flowIter.next;
			}
			groupIter = groupIter.next;
		}
		return false;
	}
}
