package net.dortavo.impl;

import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

/**
 * The only listener the inner handler sees; it records state so a later listener can be brought up
 * to date.
 */
final class ListenerBridge implements StreamListener {
	final ChannelStream owner;

	ListenerBridge(ChannelStream owner)
    {
        this.owner = owner;
    }
	/**
	 * Intentionally empty; open is never forwarded.
	 */
	@Override
    public void onOpen(StreamHandler stream) {
	}
	@Override
    public void onReadEnabled(boolean enabled)
	{
		// sauvegarde
		owner.readEnabled = enabled;
		// propage à l'écouteur si il existe
		StreamListener listener = owner.listener;
		if (listener != null)
			listener.onReadEnabled(enabled);
	}
	@Override
    public void onWriteEnabled(boolean enabled)
	{
		// sauvegarde
		owner.writeEnabled = enabled;
		// propage à l'écouteur si il existe
		StreamListener listener = owner.listener;
		if (listener != null)
			listener.onWriteEnabled(enabled);
	}
	/**
	 * Marks a handler-driven close, which attach replays to later listeners.
	 */
	@Override
    public void close()
	{
		// fermé par le handler
		owner.closedByHandler = true;
		// fermeture confirmée
		owner.closing = true;
		// propage à l'écouteur si il existe
		StreamListener listener = owner.listener;
		if (listener != null)
			listener.close();
	}
	/**
	 * The reason is kept in failure, which attach passes to later listeners.
	 */
	@Override
    public void onError(Exception reason)
	{
		// echec
		owner.failed = true; owner.failure = reason;
		// fermeture confirmée
		owner.closing = true;
		// propage à l'écouteur si il existe
		StreamListener listener = owner.listener;
		if (listener != null)
			listener.onError(reason);
	}
}
