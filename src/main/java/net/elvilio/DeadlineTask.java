/*
 * Timer for an armed escape: on firing, if the deadline is still set, the session leaves data
 * mode.
 */
package net.elvilio;

import tasks.Task;

class DeadlineTask extends Task {
	final SessionChannel owner;

	DeadlineTask(SessionChannel owner) {
		this.owner = owner;
	}

	@Override
	protected void onDeadline() {
		if (owner.deadline != null) owner.leaveDataMode();
	}

	@Override
	protected boolean onError(Exception cause) {
		return false;
	}
}
