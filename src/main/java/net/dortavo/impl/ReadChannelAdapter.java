package net.dortavo.impl;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;

/**
 * Read view handed to the inner handler in place of the real channel.
 */
final class ReadChannelAdapter implements ReadableByteChannel {
	final ChannelStream owner;

	ReadChannelAdapter(ChannelStream owner)
	{
		this.owner = owner;
	}

	/**
	 * Closing from the handler counts as a failure, unlike closing the write adapter.
	 */
	@Override
	public void close() throws IOException
	{
		// echec
		owner.failed = true;
		// fermeture confirmée
		owner.closing = true;
		// ferme base
		ReadableByteChannel channel = owner.readChannel;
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
    public int read(ByteBuffer buffer) throws IOException
	{
		// nombre de bytes lus
		int read = 0;
		// base
		ReadableByteChannel rc = owner.readChannel;
		// With no channel and no confirmed close, returns 0 instead of throwing.
		if (rc == null)
		{
			// plus l'état précédent
			if (owner.closing)
				// c'est déjà fini
				throw new ClosedChannelException();
		}
		else if (owner.closing)
			// lit sans intercepter d'erreur
			read = rc.read(buffer);
		else // l'état courrant
			try {
				// lecture
				read = rc.read(buffer);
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
					// First recorded reason wins; a read error only sets TERMINATE if nothing is
					// saved yet.
					owner.closeReason = CloseReason.TERMINATE; owner.closeException = ex;
				}
				// prévient l'écouteur
				if (oldListener != null)
					oldListener.onError(ex);
			}
		// renvoie le nombre lu
		return read;
	}
}
