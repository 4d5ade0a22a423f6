package net.dortavo.impl;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;

/**
 * Write view handed to the inner handler in place of the real channel.
 */
final class WriteChannelAdapter implements WritableByteChannel {
	final ChannelStream owner;

	WriteChannelAdapter(ChannelStream owner)
	{
		this.owner = owner;
	}

	/**
	 * Counts as a close by the handler, not a failure.
	 */
	@Override
	public void close() throws IOException
	{
		// fermé par le handler
		owner.closedByHandler = true;
		// fermeture confirmée
		owner.closing = true;
		// ferme base
		WritableByteChannel channel = owner.writeChannel;
		if (channel != null)
			channel.close();
	}
	@Override
    public boolean isOpen()
	{
		// renvoie vrai si pas fermé par handler et pas d'echec
		return !(owner.closedByHandler | owner.failed);
	}
	@Override
    public int write(ByteBuffer buffer) throws IOException
	{
		// nombre de bytes écrits
		int written = 0;
		// base
		WritableByteChannel wc = owner.writeChannel;
		// Returns 0 written while unconfirmed; throws ClosedChannelException once closing is set.
		if (wc == null)
		{
			// plus l'état précédent
			if (owner.closing)
				// c'est déjà fini
				throw new ClosedChannelException();
		}
		else if (owner.closing)
			// écrit sans intercepter d'erreur
			written = wc.write(buffer);
		else // l'état courrant
			try {
				// écriture
				written = wc.write(buffer);
			} catch (IOException ex) {
				// listener
				StreamListener oldListener = owner.listener;
				// plus jamais
				owner.listener = null;
				// plus de canaux
				owner.writeChannel = null; owner.readChannel = null;
				// enregistre TERMINATE
				if (owner.closeReason == null)
				{
					// A write error drops the listener and both channels, keeping any earlier
					// close reason.
					owner.closeReason = CloseReason.TERMINATE; owner.closeException = ex;
				}
				// prévient l'écouteur
				if (oldListener != null)
					oldListener.onError(ex);
			}
		// renvoie le nombre écrit
		return written;
	}
}
