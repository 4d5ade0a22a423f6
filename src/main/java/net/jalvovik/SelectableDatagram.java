/*
 * Drives a non-blocking DatagramChannel from a selector loop. The first register call creates,
 * binds and optionally connects the channel, registers it with the saved interest set and fires
 * onConnected; later calls only re-register. handleReady passes ready reads and writes to the
 * subclass, and the interest setters keep interestOps current whether or not a key exists. reset
 * drops the key, while close shuts the socket and marks the handler closed.
 */
package net.jalvovik;

import net.selector.SelectableHandler;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.UnresolvedAddressException;

// datagramme
public abstract class SelectableDatagram extends SelectableHandler
implements Closeable {
	/**
	 * Endpoint settings fixed at construction. For binding, register prefers localSocketAddress;
	 * for connecting, it prefers remoteHost, then remoteAddress, then remoteSocketAddress.
	 */
	private final InetAddress localAddress;
	private final int localPort;
	private final SocketAddress localSocketAddress;
	private final boolean bindToLocal;
	private final String remoteHost;
	private final InetAddress remoteAddress;
	private final int remotePort;
	private final SocketAddress remoteSocketAddress;
	private final boolean connectRemote;

	/**
	 * Created lazily by the first register and kept across re-registrations. opened is set once
	 * onConnected or a failure callback has fired.
	 */
	private DatagramChannel channel;
	private boolean opened;
	/**
	 * interestOps is the wanted interest set and survives while selectionKey is null, so register
	 * can apply it.
	 */
	private SelectionKey selectionKey;
	private int interestOps;

	private SelectableDatagram(InetAddress localAddress, int localPort, SocketAddress localSocketAddress,
							   boolean bindToLocal, String remoteHost, InetAddress remoteAddress, int remotePort, SocketAddress remoteSocketAddress,
							   boolean connectRemote) {
		// Both ports must lie in 0..65535. Port 0 lets the system choose the port when binding.
		if (localPort < 0 || localPort > 65535 || remotePort < 0 || remotePort > 65535)
			throw new IllegalArgumentException();
		this.localAddress = localAddress;
		this.localPort = localPort;
		this.localSocketAddress = localSocketAddress;
		this.bindToLocal = bindToLocal;
		this.remoteHost = remoteHost;
		this.remoteAddress = remoteAddress;
		this.remotePort = remotePort;
		this.remoteSocketAddress = remoteSocketAddress;
		this.connectRemote = connectRemote;
		channel = null;
		opened = false;
		selectionKey = null;
		interestOps = 0;
	}

	/**
	 * Binds an ephemeral local address through bind(null) and never connects.
	 */
	protected SelectableDatagram() {
		this(null, 0, null, false, null, null, 0, null, false);
	}

	/**
	 * Binds localPort on the wildcard address, because InetSocketAddress treats a null address as
	 * wildcard.
	 */
	protected SelectableDatagram(int localPort) {
		this(null, localPort, null, true, null, null, 0, null, false);
	}

	@Override
	protected final void register(Selector selector) {
		try {
			// pas ouvert ?
			if (channel == null) {
				// Non-blocking mode must be set first, since SelectableChannel.register throws
				// IllegalBlockingModeException on a blocking channel.
				channel = DatagramChannel.open();
				channel.configureBlocking(false);
				// bit local ?
				if (bindToLocal)
					// lie
					channel.socket().bind((localSocketAddress == null) ?
										  new InetSocketAddress(localAddress, localPort) : localSocketAddress);
				else
					channel.socket().bind(null);
				// bit connect ?
				if (connectRemote)
					channel.socket().connect((remoteHost == null) ?
											 ((remoteAddress == null) ? remoteSocketAddress : new InetSocketAddress(remoteAddress, remotePort)) :
											 new InetSocketAddress(remoteHost, remotePort));
				// ouvert
				opened = true;
				// clef
				if (selectionKey != null)
					try {
						selectionKey.cancel();
					} catch (Throwable ignored) {
					}
				// enregistre le canal
				selectionKey = channel.register(selector, interestOps, this);
				// envoie un évenement de connection
				onConnected(channel.socket().getLocalSocketAddress(), channel.socket().getRemoteSocketAddress());
			} else {
				// clef
				if (selectionKey != null)
					try {
						// On later calls the old key is cancelled and the channel is re-registered
						// with the saved interestOps. onConnected fires only if no earlier call
						// set opened.
						selectionKey.cancel();
					} catch (Throwable ignored) {
					}
				// repasse en non bloquant
				channel.configureBlocking(false);
				// remet à jour le registre
				selectionKey = channel.register(selector, interestOps, this);
				// pas ouvert ?
				if (!opened) {
					// c'est tout bon
					opened = true;
					// envoie un évenement de connection
					onConnected(channel.socket().getLocalSocketAddress(), channel.socket().getRemoteSocketAddress());
				}
			}
		} catch (UnresolvedAddressException e) {
			// Setting opened here keeps a later register from firing onConnected. An unresolvable
			// remoteHost surfaces as UnresolvedAddressException from connect.
			opened = true;
			onUnresolvedAddress();
		} catch (IOException e) {
			opened = true;
			onError(e);
		}
	}

	/**
	 * When both bits are ready, onReadable runs before onWritable. An IOException thrown by
	 * onReadable skips onWritable and propagates.
	 */
	@Override
	protected final void handleReady(SelectionKey key)
	throws IOException {
		// évenements
		int readyOps = key.readyOps();

		// peut lire
		if ((readyOps & SelectionKey.OP_READ) != 0)
			onReadable(channel);
		// peut écrire
		if ((readyOps & SelectionKey.OP_WRITE) != 0)
			onWritable(channel);
	}

	/**
	 * Without a key, interest changes only update interestOps until register runs again.
	 * onUnregistered fires even when no key existed.
	 */
	@Override
	protected final void reset() {
		// clef
		if (selectionKey != null) {
			try {
				selectionKey.cancel();
			} catch (Throwable ignored) {
			}

			// plus d'objet
			selectionKey = null;
		}
		// envoie un évenement de déconnection
		onUnregistered();
	}

	/**
	 * Any Throwable from closing is swallowed, including when channel is still null, so
	 * setClosed(true) always runs.
	 */
	@Override
	public final void close() {
		try {
			channel.socket().close();
		} catch (Throwable ignored) {
		}

		// notifie l'objet qu'il n'est plus
		setClosed(true);
	}

	/**
	 * Changes OP_READ only when the wanted state differs. Example: interestOps 0 and enabled gives
	 * 1; the key, if present, is updated and signalReady is called, while disabling clears the bit
	 * without signalling.
	 */
	protected final void setReadInterest(boolean enabled) {
		// modifie ?
		if (enabled != ((interestOps & SelectionKey.OP_READ) != 0)) {
			// enable
			if (enabled)
				interestOps |= SelectionKey.OP_READ;
			else
				interestOps &= ~SelectionKey.OP_READ;

			// maj clef
			if (selectionKey != null) {
				selectionKey.interestOps(interestOps);
				// notifie la ready queue
				if (enabled)
					signalReady();
			}
		}
	}

	/**
	 * Same as setReadInterest for OP_WRITE (4); with both bits enabled interestOps is 5.
	 */
	protected final void setWriteInterest(boolean enabled) {
		// modifie ?
		if (enabled != ((interestOps & SelectionKey.OP_WRITE) != 0)) {
			// enable
			if (enabled)
				interestOps |= SelectionKey.OP_WRITE;
			else
				interestOps &= ~SelectionKey.OP_WRITE;

			// maj clef
			if (selectionKey != null) {
				selectionKey.interestOps(interestOps);
				// notifie la ready queue
				if (enabled)
					signalReady();
			}
		}
	}

	// évenements

	protected abstract void onUnregistered();

	/**
	 * Receives IOExceptions raised in register while opening, binding, connecting or registering.
	 */
	protected abstract void onError(IOException ex);

	/**
	 * The remote address is null when the socket is not connected.
	 */
	protected abstract void onConnected(SocketAddress localAddress, SocketAddress remoteAddress);

	/**
	 * Called on OP_READ; its IOException leaves handleReady.
	 */
	protected abstract void onReadable(DatagramChannel channel)
	throws IOException;

	protected abstract void onUnresolvedAddress();

	protected abstract void onWritable(DatagramChannel channel);
}
