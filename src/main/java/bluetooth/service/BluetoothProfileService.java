/*
 * Runs one RFCOMM listener per added enum constant, each constant also implementing ProfileInfo,
 * and keeps each listener's open state in line with a requested flag and the adapter state.
 * handleMessage changes the flags and answers report requests. serve then, on each pass under the
 * same lock, opens or closes listeners and packs the changes into 10-bit fields, three per int.
 * When a primary mask was given, those ints go to sendMasks. Each field is a status plus 34 times
 * the ordinal, and bits 30 and 31 carry the adapter-on and running flags. dispatchBits and
 * StateReplyHandler turn these ints back into StateListener calls.
 */
package bluetooth.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Message;
import android.os.Messenger;

import bluetooth.server.ServerHub;

import bluetooth.BluetoothController;
import core.CancelToken;
import core.ReplyService;
import core.Session;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BluetoothProfileService extends ReplyService {

	/**
	 * Throws IllegalArgumentException when stateClass is not an enum, so getEnumConstants gives
	 * null, or when it has more than 30 constants. Without a primary mask, serve sends no masks at
	 * all.
	 */
	protected BluetoothProfileService(Class stateClass, int maxWorkerThreads) {
		super(maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = null;
		this.secondaryMask = null;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	protected BluetoothProfileService(Class stateClass, int maxWorkerThreads, int primaryMask) {
		super(maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = primaryMask;
		this.secondaryMask = null;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	protected BluetoothProfileService(Class stateClass, int maxWorkerThreads, int primaryMask, int secondaryMask) {
		super(maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = primaryMask;
		this.secondaryMask = secondaryMask;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	protected BluetoothProfileService(Class stateClass, String baseThreadName, int maxWorkerThreads) {
		super(baseThreadName, maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = null;
		this.secondaryMask = null;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	protected BluetoothProfileService(Class stateClass, String baseThreadName, int maxWorkerThreads, int primaryMask) {
		super(baseThreadName, maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = primaryMask;
		this.secondaryMask = null;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	protected BluetoothProfileService(Class stateClass, String baseThreadName, int maxWorkerThreads, int primaryMask,
			int secondaryMask) {
		super(baseThreadName, maxWorkerThreads);
		this.states = (Enum[]) stateClass.getEnumConstants();
		this.primaryMask = primaryMask;
		this.secondaryMask = secondaryMask;
		if (this.states == null || this.states.length > MAX_STATES)
			throw new IllegalArgumentException();
	}

	/**
	 * true gives every accept thread a 2000 ms polling interval; false makes accept block.
	 */
	protected void setServerEnabled(boolean value) {
		this.server.setEnabled(value);
	}

	protected final void addAllStates() {
		for (Enum state : this.states)
			this.addState(state);
	}

	/**
	 * Keys are compared by identity, so adding the same constant twice does nothing, and a 31st
	 * distinct state throws.
	 */
	protected final void addState(Enum state) {

		// Check for duplicates
		for (int i = 0; i < this.slotCount; i++)
			if (this.slots[i].key == state)
				return;

		// No free slots to store the profile
		if (this.slotCount == MAX_STATES)
			throw new IllegalArgumentException();

		ProfileSocketListener wrapper = new ProfileSocketListener(this, state);
		// The enum constant must also implement ProfileInfo, or this cast throws. Listening starts
		// closed and the initial enable flag is isEnabledByDefault.
		StateSlot slot = new StateSlot(state,
				this.server.listen(wrapper, ((ProfileInfo) state).getUuid(), ((ProfileInfo) state).getName(),
						((ProfileInfo) state).getDescription(), false),
				((ProfileInfo) state).isEnabledByDefault());
		// Slot order is add order, and it decides the order of fields in every report.
		this.slots[this.slotCount++] = slot;
	}

	/**
	 * Each concurrent call counts itself in users. Only the last one to leave sends the final
	 * flags, without RUNNING_BIT, and closes all open listeners.
	 */
	@Override
	protected final void serve(CancelToken token) {

		// Find the adapter
		BluetoothAdapter adapter = BluetoothController.getAdapter();
		// Returning here skips the user count, so this call sends no final report.
		if (adapter == null) {
			System.err.println("No Bluetooth adapter found!");
			return;
		}

		// Start profile service
		this.onStart();
		this.users.incrementAndGet();

		// Notify enable state
		if (primaryMask != null)
			this.sendMasks(this.primaryMask, this.secondaryMask == null ? END_OF_SET : this.secondaryMask,
					END_OF_SET | (adapter.getState() == BluetoothAdapter.STATE_ON
							? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT));

		// The loop does no waiting of its own; any pacing comes from onCycle.
		while (!token.isCancelled()) {

			// An exception in one pass, including from onCycle, is dropped and the loop runs
			// again.
			try {
				// Shares the monitor of handleMessage, setStateFlag and getStateFlag, so slot
				// flags cannot change mid-pass; onCycle runs after the lock is released.
				synchronized (this) {

				// Check the state
				boolean enabled = adapter.getState() == BluetoothAdapter.STATE_ON;

				// Notify state
				int changeSet = -1;
				// subSet fills fields at setOffset 0, 10 and 20. changeSet holds one full set when
				// no fixed secondary mask is given, and -1 means none is held.
				int subSet = 0;
				int setOffset = 0;
				// With the adapter off, each open or updated slot is closed and reported with its
				// requested flag rather than a channel: ordinal 2 enabled gives 33 + 34 * 2 = 101.
				if (!enabled) {

					// Iterate over the changes
					for (int i = 0; i < this.slotCount && !token.isCancelled(); i++) {
						StateSlot slot = this.slots[i];
						if (token.isCancelled())
							break;

						// Accumulate
						if (slot.handle.isOpen() || slot.updated) {
							slot.updated = false;
							slot.handle.setOpen(false);
							if (primaryMask != null) {

								// Bluetooth is off: report the requested flag only
								subSet |= ((slot.enabled ? CHANGE_ENABLED : CHANGE_DISABLED)
										+ NAME_MULTIPLE * ((Enum) slot.key).ordinal()) << setOffset;

								// Limit of changes in one set
								if (setOffset == CHANGE_SET_LIMIT) {

									// Without a fixed secondary mask the first full set is
									// held back and sent as the argument of the next one
									if (secondaryMask == null) {
										// The first full set is kept and the second is sent along
										// with it, so each such message carries six fields plus
										// the flags.
										if (changeSet == -1)
											changeSet = subSet;
										else {
											this.sendMasks(primaryMask, changeSet, subSet | RUNNING_BIT);
											changeSet = -1;
										}
									}

									// - Otherwise
									else
										this.sendMasks(primaryMask, secondaryMask, subSet | RUNNING_BIT);
									subSet = 0;
									setOffset = 0;
								} else
									setOffset += COMPLEX_NAME_SHIFT;
							}
						}
					}
					// adapterOn is false while the adapter is off.
					this.adapterOn = false;
				} else {

					// Iterate over the changes
					for (int i = 0; i < this.slotCount && !token.isCancelled(); i++) {
						StateSlot slot = this.slots[i];

						// Disassemble the changes
						if (slot.enabled != slot.handle.isOpen()) {

							// Reset first
							slot.updated = false;

							// - Enable state request
							if (slot.enabled) {

								// Start listening
								slot.handle.setOpen(true);

								// If the server failed to spawn
								if (!slot.handle.isOpen()) {
									// A failed open drops the request and marks the slot pending,
									// reported as 32. The mark lasts until a later successful open
									// or a disable request clears it.
									slot.enabled = false;
									slot.pending = true;
									subSet |= (CHANGE_CONNECTING + NAME_MULTIPLE * ((Enum) slot.key).ordinal())
											<< setOffset;
								}

								// - Otherwise report the channel
								else {
									slot.pending = false;
									if (primaryMask != null) {
										// A channel outside 1 to 30, including 0 from a closed
										// socket, is reported as 0, established.
										int state = slot.handle.getState();
										if (state < 1 || state > MAX_STATES)
											state = CHANGE_ESTABLISHED;
										subSet |= (state + NAME_MULTIPLE * ((Enum) slot.key).ordinal()) << setOffset;
									}
								}
							}

							// - Disable state request
							else {

								// Stop listening
								slot.handle.setOpen(false);
								// 31 means disabled.
								subSet |= (CHANGE_DISABLED + NAME_MULTIPLE * ((Enum) slot.key).ordinal())
										<< setOffset;
							}

							// Limit of changes in one set
							if (primaryMask != null) {
								if (setOffset == CHANGE_SET_LIMIT) {
									if (secondaryMask == null) {
										if (changeSet == -1)
											changeSet = subSet;
										else {
											this.sendMasks(primaryMask, changeSet,
													subSet | RUNNING_BIT | ADAPTER_ON_BIT);
											changeSet = -1;
										}
									}

									// - Otherwise
									else
										this.sendMasks(primaryMask, secondaryMask,
												subSet | RUNNING_BIT | ADAPTER_ON_BIT);
									subSet = 0;
									setOffset = 0;
								} else
									setOffset += COMPLEX_NAME_SHIFT;
							}
						} else if (slot.updated) {

							// Unchanged, but a report was requested
							slot.updated = false;

							// If the server is currently online
							if (slot.handle.isOpen()) {
								int state = slot.handle.getState();
								if (state < 1 || state > MAX_STATES)
									state = CHANGE_ESTABLISHED;
								// Same channel rule as a fresh open, for a slot whose report was
								// requested without a change.
								subSet |= (state + NAME_MULTIPLE * ((Enum) slot.key).ordinal()) << setOffset;
							} else {

								// Pending slots failed to open earlier
								subSet |= ((slot.pending ? CHANGE_CONNECTING : CHANGE_DISABLED)
										+ NAME_MULTIPLE * ((Enum) slot.key).ordinal()) << setOffset;
							}

							// Limit of changes in one set
							if (primaryMask != null) {
								if (setOffset == CHANGE_SET_LIMIT) {
									if (secondaryMask == null) {
										if (changeSet == -1)
											changeSet = subSet;
										else {
											this.sendMasks(primaryMask, changeSet,
													subSet | RUNNING_BIT | ADAPTER_ON_BIT);
											changeSet = -1;
										}
									}

									// - Otherwise send incremental messages
									else
										this.sendMasks(primaryMask, secondaryMask,
												subSet | RUNNING_BIT | ADAPTER_ON_BIT);
									subSet = 0;
									setOffset = 0;
								} else
									setOffset += COMPLEX_NAME_SHIFT;
							}
						}
					}

					// The adapter is on
					this.adapterOn = true;
				}

				// Send remaining updates
				if (primaryMask != null && (setOffset != 0 || changeSet != -1)) {

					// Terminate the set after the last item
					subSet |= END_OF_SET << setOffset;

					// Just flush the last set
					if (secondaryMask == null) {
						// If one full set is held, it is sent first, followed by the partial set
						// carrying the flags. Otherwise the partial set goes alone, with the flags
						// as a third int. When setOffset is 0 here, the partial set holds only the
						// END_OF_SET marker.
						if (changeSet == -1)
							this.sendMasks(primaryMask, subSet,
									this.adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT);
						else
							this.sendMasks(primaryMask, changeSet, subSet
									| (this.adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT));
					}

					// Use the fixed secondary mask
					else
						this.sendMasks(primaryMask, this.secondaryMask,
								subSet | (this.adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT));
				}
				}

				this.onCycle(token);
			} catch (Exception ex) {
				// Ignore
			}
		}

		// If this is the last active user
		if (this.users.decrementAndGet() == 0) {

			// Notify enable state
			if (primaryMask != null)
				this.sendMasks(this.primaryMask,
						this.secondaryMask == null ? END_OF_SET : this.secondaryMask,
						END_OF_SET | (this.adapterOn ? ADAPTER_ON_BIT : 0));

			// Release the listeners
			for (int i = 0; i < this.slotCount; i++) {
				// Runs only in the last user's call, after the final flags have been sent.
				StateSlot slot = this.slots[i];
				if (slot.handle.isOpen())
					slot.handle.setOpen(false);
			}
		}
	}

	/**
	 * Only records the request; serve applies it on its next pass. A state that was never added is
	 * ignored.
	 */
	protected final synchronized void setStateFlag(Enum state, boolean value) {
		for (int i = 0; i < this.slotCount; i++) {
			StateSlot slot = this.slots[i];
			if (slot.key == state) {
				slot.enabled = value;
				break;
			}
		}
	}

	/**
	 * Returns false for a state never added.
	 */
	protected final synchronized boolean getStateFlag(Enum state) {
		boolean value = false;
		for (int i = 0; i < this.slotCount; i++) {
			StateSlot slot = this.slots[i];
			if (slot.key == state) {
				value = slot.enabled;
				break;
			}
		}
		return value;
	}

	/**
	 * Receives every message that is not a recognised request.
	 */
	protected void onMessage(Message msg) {
	};

	@Override
	protected final synchronized void handleMessage(Message msg) {
		int what, msgset, arg1, arg2;
		what = msg.what;
		// Requests use what = -3 with a sub-code in arg1. Any other what, or an unknown sub-code,
		// goes to onMessage.
		if (what == REQUEST_MESSAGE) {
			switch (arg1 = msg.arg1) {
			default:
				onMessage(msg);
				break;

			// arg2 is the ordinal. Clearing pending stops a failed slot from reporting connecting,
			// and updated is set even without a change so the next pass reports the slot.
			case REQUEST_SET_COMPLEX_DISABLED:
				arg2 = msg.arg2;
				for (int i = 0; i < this.slotCount; i++) {
					StateSlot slot = this.slots[i];
					if (((Enum) slot.key).ordinal() == arg2) {
						if (slot.enabled || slot.pending) {
							slot.enabled = false;
							slot.pending = false;
							onStateChanged((Enum) slot.key, false);
						}
						slot.updated = true;
						break;
					}
				}
				break;

			// pending is left as is. If an earlier open failed, enabled is already false, so this
			// sets it again and serve retries the open.
			case REQUEST_SET_COMPLEX_ENABLED:
				arg2 = msg.arg2;
				for (int i = 0; i < this.slotCount; i++) {
					StateSlot slot = this.slots[i];
					if (((Enum) slot.key).ordinal() == arg2) {
						if (!slot.enabled) {
							slot.enabled = true;
							onStateChanged((Enum) slot.key, true);
						}
						slot.updated = true;
						break;
					}
				}
				break;

			// arg2 is a bit mask by ordinal: 0b101 enables ordinals 0 and 2 and disables every
			// other slot. With at most 30 constants, a bit never reaches the sign bit, so > 0
			// holds for every set bit.
			case REQUEST_STATE_SIM:
				arg2 = msg.arg2;
				for (int i = 0; i < this.slotCount; i++) {
					StateSlot slot = this.slots[i];

					// Apply the requested flag from the bit mask
					boolean newState = (arg2 & (1 << ((Enum) slot.key).ordinal())) > 0;
					if (newState != slot.enabled) {
						slot.enabled = newState;
						onStateChanged((Enum) slot.key, newState);
					}
					slot.updated = true;
				}
				break;

			case REQUEST_STATISTICS_SIM:

				// Introduce
				msgset = users.get() == 0 ? (this.adapterOn ? ADAPTER_ON_BIT : 0)
						: (this.adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT);

				// A reply carries three ints, as what, arg1 and arg2. The flags sit in bits 30 and
				// 31 of the third, above its three fields.
				int[] dispatch = new int[3];
				dispatch[2] = msgset;
				int shift = 0;
				int section = 0;
				int state;
				for (int i = 0; i < this.slotCount; i++) {
					// Status per slot: adapter off and closed gives the requested flag, 33 or 31.
					// Open gives the channel or 0. Otherwise the slot reports 32 if pending, else
					// 31.
					StateSlot node = this.slots[i];

					// Render state
					if (!this.adapterOn && !node.handle.isOpen())
						state = node.enabled ? CHANGE_ENABLED : CHANGE_DISABLED;
					else if (node.handle.isOpen()) {
						state = node.handle.getState();
						if (state < 1 || state > MAX_STATES)
							state = CHANGE_ESTABLISHED;
					} else
						state = node.pending ? CHANGE_CONNECTING : CHANGE_DISABLED;

					msgset = dispatch[section];
					msgset |= (state + (NAME_MULTIPLE * ((Enum) node.key).ordinal())) << shift;
					dispatch[section] = msgset;
					// After nine fields the three ints are sent, and the buffer restarts with
					// freshly read flags.
					if (shift == CHANGE_SET_LIMIT) {
						if (section == 2) {
							try {
								msg.replyTo.send(Message.obtain(null, dispatch[0], dispatch[1], dispatch[2]));
							} catch (Throwable t) {
								// Not delivered
							}
							dispatch[0] = 0;
							dispatch[1] = 0;
							dispatch[2] = (users.get() == 0 ? (adapterOn ? ADAPTER_ON_BIT : 0)
									: (adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT));
							section = 0;
						} else
							section++;
						shift = 0;
					} else
						shift += COMPLEX_NAME_SHIFT;

				}

				// Send leftovers
				if (shift != 0 || section != 0) {
					// With four slots, three fields fill dispatch[0], the fourth sits at shift 0
					// of dispatch[1], and the marker takes bits 10 to 19 of dispatch[1]. If the
					// slot count is a multiple of nine, including zero, no leftover reply is sent.
					dispatch[section] |= END_OF_SET << shift;
					try {
						msg.replyTo.send(Message.obtain(null, dispatch[0], dispatch[1], dispatch[2]));
					} catch (Throwable t) {
						// Not delivered
					}
				}
				break;

			case REQUEST_GLOBAL_SIM:

				// Introduce
				int total = users.get() == 0 ? (this.adapterOn ? ADAPTER_ON_BIT : 0)
						: (this.adapterOn ? RUNNING_BIT | ADAPTER_ON_BIT : RUNNING_BIT);

				// Open states
				msgset = 0;

				// Pending states
				arg1 = 0;

				// what gets the flags plus one bit per added slot, arg1 the open bits and arg2 the
				// pending bits. With the adapter off, a closed but enabled slot sets both bits.
				for (int i = 0; i < this.slotCount; i++) {
					StateSlot node = this.slots[i];
					int mask = (1 << ((Enum) node.key).ordinal());
					total |= mask;
					if (this.adapterOn || node.handle.isOpen()) {
						if (node.handle.isOpen())
							msgset |= mask;
						if (node.pending)
							arg1 |= mask;
					} else if (node.enabled) {
						arg1 |= mask;
						msgset |= mask;
					}
				}

				// Send
				try {
					msg.replyTo.send(Message.obtain(null, total, msgset, arg1));
				} catch (Throwable t) {
					// Not delivered
				}
				break;
			}
		} else
			onMessage(msg);
	}

	/**
	 * The ordinal goes in arg2. If the service has no slot with that ordinal, handleMessage does
	 * nothing.
	 */
	public static final void sendState(Session session, Enum state, boolean enabled) {
		Message msg = Message.obtain(null, REQUEST_MESSAGE, enabled ? REQUEST_SET_COMPLEX_ENABLED : REQUEST_SET_COMPLEX_DISABLED, state.ordinal());
		session.send(msg);
	}

	/**
	 * complex selects the packed per-state reply over the three bit masks. The reply handler uses
	 * Handler's no-argument constructor, which binds to the calling thread's Looper, so this must
	 * run on a thread that has one.
	 */
	public static final void requestStates(Class enumType, Session session, boolean complex, StateListener listener) {
		if (listener == null)
			throw new NullPointerException();
		Message msg = Message.obtain(null, REQUEST_MESSAGE, complex ? REQUEST_STATISTICS_SIM : REQUEST_GLOBAL_SIM, 0);
		msg.replyTo = new Messenger(new StateReplyHandler(complex, enumType, listener));
		session.send(msg);
	}

	/**
	 * Decodes one received pair; the running flag is read from arg1, the last int given.
	 */
	public static final void dispatchStates(Class enumType, int what, int arg1, StateListener listener) {
		dispatchBits(enumType, listener, what, arg1);
	}

	public static final boolean isRunning(int flags) {
		return (flags & RUNNING_BIT) != 0;
	}

	/**
	 * Stops at the first END_OF_SET across all ints. A field decodes as ordinal = bits / 34 and
	 * status = bits % 34, so 101 gives ordinal 2 and status 33, which calls onEnabled. Statuses 1
	 * to 30 are channels and go to onError with that number. A field whose ordinal matches no
	 * constant calls nothing.
	 */
	static final void dispatchBits(Class enums, StateListener listener, int... sets) {
		// The running flag is read from the last int, the one that carries the flags.
		boolean running = (sets[sets.length - 1] & RUNNING_BIT) != 0;
		int bits, ordinal, status;
		Enum[] enumSet;
		for (int set : sets) {
			for (int offset = 0; offset < TOTAL_SIZE; offset += COMPLEX_NAME_SHIFT) {
				bits = (set >>> offset) & COMPLEX_NAME_MASK;
				if (bits == END_OF_SET)
					return;
				ordinal = bits / NAME_MULTIPLE;
				status = bits % NAME_MULTIPLE;
				enumSet = (Enum[]) enums.getEnumConstants();
				for (Enum attrib : enumSet) {
					if (ordinal == attrib.ordinal())
						switch (status) {
						case CHANGE_ESTABLISHED:
							listener.onConnected(running, attrib);
							break;

						case CHANGE_CONNECTING:
							listener.onConnecting(running, attrib);
							break;

						case CHANGE_ENABLED:
							listener.onEnabled(running, attrib);
							break;

						case CHANGE_DISABLED:
							listener.onDisabled(running, attrib);
							break;

						default:
							listener.onError(running, attrib, status);
							break;
						}
				}
			}
		}
	}

	protected void onStateChanged(Enum state, boolean enabled) {
	};

	protected abstract void onStart();

	protected abstract void onCycle(CancelToken token);

	protected abstract void onConnected(BluetoothSocket socket, Enum state) throws IOException;

	/**
	 * Uses the default adapter and timeout 0, so accept blocks until setServerEnabled(true).
	 */
	private final ServerHub server = new ServerHub();
	private final StateSlot[] slots = new StateSlot[MAX_STATES];
	/**
	 * Number of serve calls currently running.
	 */
	private final AtomicInteger users = new AtomicInteger(0);
	private int slotCount = 0;
	/**
	 * Written by serve on each pass and read when building replies and the final flags.
	 */
	private volatile boolean adapterOn = false;
	private final Enum[] states;

	/**
	 * Passed straight to sendMasks; null turns off all mask sending from serve.
	 */
	private final Integer primaryMask;
	private final Integer secondaryMask;

	private static final int REQUEST_MESSAGE = -3;
	private static final int REQUEST_GLOBAL_SIM = -4;
	private static final int REQUEST_STATISTICS_SIM = -5;

	/**
	 * Sub-codes carried in arg1 of a request whose what is REQUEST_MESSAGE.
	 */
	private static final int REQUEST_SET_COMPLEX_ENABLED = -2;
	private static final int REQUEST_SET_COMPLEX_DISABLED = -3;
	private static final int REQUEST_STATE_SIM = -1;

	// Codes packed next to the ordinal; 1 to 30 carry the channel
	private static final int CHANGE_ESTABLISHED = 0;
	private static final int CHANGE_CONNECTING = 32;
	private static final int CHANGE_ENABLED = 33;
	private static final int CHANGE_DISABLED = 31;

	/**
	 * Every status is below 34, so status + 34 * ordinal decodes uniquely. Ordinal 29 with status
	 * 33 gives 1019, still under the 1023 marker.
	 */
	private static final int NAME_MULTIPLE = 17 * 2;
	private static final int END_OF_SET = 1023;
	private static final int COMPLEX_NAME_SHIFT = 10;
	private static final int COMPLEX_NAME_MASK = (1 << COMPLEX_NAME_SHIFT) - 1;

	/**
	 * 30 states, so bits 30 and 31 stay free for ADAPTER_ON_BIT and RUNNING_BIT.
	 */
	private static final int MAX_STATES = Integer.SIZE - 2;

	private static final int TOTAL_SIZE = Integer.SIZE - 2;
	/**
	 * 20, the last of the field offsets 0, 10 and 20 in the low 30 bits.
	 */
	private static final int CHANGE_SET_LIMIT = TOTAL_SIZE - COMPLEX_NAME_SHIFT;

	private static final int RUNNING_BIT = Integer.MIN_VALUE;
	private static final int ADAPTER_ON_BIT = 1 << 30;
}
