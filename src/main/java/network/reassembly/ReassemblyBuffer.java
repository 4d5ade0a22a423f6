package network.reassembly;

import time.Clock;

/**
 * IP packet reassembly algorithm implementation.
 */
public class ReassemblyBuffer {
	private final Clock clock;
	private final int lifetime;
	private final byte data[];
	private final Slot slots[];
	private final BufferSlice result;
	private Hole freeHoles;
	private final Span spanHead;
	private Span spanPool;
	
	public ReassemblyBuffer(int length, final Clock clock, int maxUnterminatedSpanTimeMs) {
		this.clock = clock;
		lifetime = maxUnterminatedSpanTimeMs;
		data = new byte[length * 65576];	// data buffer: 64K max plus 40 bytes per slot
		slots = new Slot[length];
		result = new BufferSlice(this);
		freeHoles = null;
		spanHead = new Span(this);
		spanHead.next = null;
		for (int i = 0; i < length; i++) {
			slots[i] = new Slot(this, (i * 65576) + 60);	// offset of 60 to allow room for the IP header
		}
	}
	
	public BufferSlice addSegment(byte data[], int offset, int timestamp) {
		BufferSlice current = null;
		final long key = ((((long)data[offset + 12]) & 0xff) << 56) | ((((long)data[offset + 13]) & 0xff) << 48) | 
				((((long)data[offset + 14]) & 0xff) << 40) | ((((long)data[offset + 15]) & 0xff) << 32) |
				((((long)data[offset + 16]) & 0xff) << 24) | ((((long)data[offset + 17]) & 0xff) << 16) | 
				((((long)data[offset + 18]) & 0xff) << 8) | (((long)data[offset + 19]) & 0xff);
		final int tag = (((int)data[offset + 4]) & 0xff) << 8 | (((int)data[offset + 5]) & 0xff) | (((int)data[offset + 9]) & 0xff) << 16;
		Slot slot = null;
		for (Slot s : slots) {
			if (s.key == key && s.tag == tag) {
				slot = s;
				break;
			}
		}
		if (slot == null) {
			// we need to grab a free buffer descriptor in order to perform IP packet reassembly. If there is no
			// such a descriptor then we simply lose the packet (we return null)
			Span previous = spanHead;
			for (Span sp = spanHead.next; sp != null; previous = sp, sp = previous.next) {
				if (timestamp - sp.expiry >= 0) {
					// this span has timed out so we simply remove it for later use
					previous.next = sp.next;
					sp.next = spanPool;
					spanPool = sp;
					sp = previous;
				} else if (sp.key == key && sp.tag == tag) {
					sp.expiry = timestamp + lifetime;
					return null;
				}
			}
			for (Slot s : slots) {
				if (s.tag == -1 || timestamp - s.expiry >= 0) {
					slot = s;
					break;
				}
			}
			if (slot == null) {
				Span span;
				if (spanPool == null) {
					span = new Span(this);
				} else {
					span = spanPool;
					spanPool = span.next;
				}
				span.key = key;
				span.tag = tag;
				span.expiry = timestamp + lifetime;
				span.next = spanHead.next;
				spanHead.next = span;
				return null;
			}
			slot.key = key;
			slot.tag = tag;
			slot.expiry = timestamp + lifetime;
			if (freeHoles == null) {
				slot.holes.next = new Hole(this);
			} else {
				slot.holes.next = freeHoles;
				freeHoles = freeHoles.next;
			}
			slot.holes.next.start = 0;
			slot.holes.next.size = Integer.MAX_VALUE;
			slot.holes.next.next = null;
		}
		
		// this is the IP datagram payload offset, or 0 if this is the first fragment:
		final int headerLength = (((int)data[offset]) & 15) << 2;
		final int fragmentOffset = (((int)data[offset + 6]) & 31) << 11 | (((int)data[offset + 7]) & 255) << 3,	// fragment offset
			dataLength = Math.min(((((int)data[offset + 2]) & 255) << 8 | (((int)data[offset + 3]) & 255)) - headerLength, 65516 - fragmentOffset),	// data length (kept clear of the next slot's header area)
			trimmedLength = (data[offset + 6] & 32) == 0 ? dataLength : dataLength & 65528;	// trimmed data length (for fragments other than the last)

		if (trimmedLength <= 0)	// zero length or inconsistent payload, nothing to copy
			return null;
		if (headerLength < 20 || offset + headerLength + trimmedLength > data.length)	// header or payload does not fit the given packet data
			return null;
		// copy IP datagram data into the reassembly buffer
		if (fragmentOffset == 0) {	// this is the first fragment. We preserve the IP header in front of the actual data.
			// record where the datagram starts and preserve the IP header
			slot.holes.start = slot.index - ((((int)data[offset]) & 15) << 2);
			System.arraycopy(data, offset, this.data, slot.holes.start, ((((int)data[offset]) & 15) << 2) + trimmedLength);
		} else {
			System.arraycopy(data, offset + ((((int)data[offset]) & 15) << 2), this.data, slot.index + fragmentOffset, trimmedLength);
		}
		// adjust the hole list
		Hole current0 = slot.holes;
		Hole current1 = current0.next;
		while (current1.next != null && current1.next.start <= fragmentOffset) {
			current0 = current1;
			current1 = current1.next;
		}
		if ((data[offset + 6] & 32) == 0) {	// is this the last IP fragment?
			// yes. We can now set the packet size and free for reuse those holes, if any, that lie beyond our end
			slot.holes.size = trimmedLength + fragmentOffset;
			current1.size = Math.min(current1.size, slot.holes.size - current1.start);
			// free the holes beyond our last fragment
			while (current1.next != null) {
				final Hole hole = current1.next;
				current1.next = hole.next;
				hole.next = freeHoles;
				freeHoles = hole;
			}
		}
		if (current1.start + current1.size <= fragmentOffset || current1.start >= fragmentOffset + trimmedLength) {
			// the hole found does not overlap this fragment; there is nothing to update.
		} else {
			if (current1.start + current1.size > fragmentOffset + trimmedLength) {
				// the hole extends past the end of this IP fragment. If it also starts before us, we fracture it into two parts...
				if (current1.start < fragmentOffset) {
					Hole hole;
					if (freeHoles == null) {
						hole = new Hole(this);
					} else {
						hole = freeHoles;
						freeHoles = freeHoles.next;
					}
					hole.start = fragmentOffset + trimmedLength;
					hole.size = current1.start + current1.size - hole.start;
					hole.next = current1.next;
					current1.next = hole;
					current1.size = fragmentOffset - current1.start;
				} else {	// ... otherwise it starts at or after our start, so we simply pull the hole start past our end
					current1.size = current1.start + current1.size - fragmentOffset - trimmedLength;
					current1.start = fragmentOffset + trimmedLength;
				}
				return null;	// this packet is still incomplete
			} else {
				// the first hole ends within this fragment
				if (current1.start < fragmentOffset) {
					current1.size = fragmentOffset - current1.start;
					current0 = current1;
					current1 = current1.next;
				}
				// here: current1 holds the first hole not completely disjoint from us
				while (current1 != null && current1.start < fragmentOffset + trimmedLength) {
					if (current1.start + current1.size > fragmentOffset + trimmedLength) {
						// right shift the hole start since we have already filled it from offset
						current1.size = current1.start + current1.size - fragmentOffset - trimmedLength;
						current1.start = fragmentOffset + trimmedLength;
						break;
					} else {
						// this is fully contained in us; free it for reuse
						current0.next = current1.next;
						current1.next = freeHoles;
						freeHoles = current1;
					}
					current1 = current0.next;
				}
				if (slot.holes.next != null) {
					// we still have holes in this datagram. It is still open.
					return null;
				} else {	// filled
					// compose a buffer slice with the current packet info
					current = result;
					current.data = this.data;
					current.offset = slot.holes.start;
					current.length = slot.holes.size + slot.index - slot.holes.start;
					// mark the slot free for reuse
					slot.tag = -1;
				}
			}
		}
		return current;
	}
}
