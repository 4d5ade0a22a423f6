package net.dortavo.impl;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Passes every call to a delegate and reports final closes to afterClose.
 */
public abstract class ForwardingStream
implements StreamHandler {
	private final StreamHandler delegate;

	protected ForwardingStream(StreamHandler delegate)
	{
		if (delegate == null)
			throw new NullPointerException();
		// mémorise seulement
		this.delegate = delegate;
	}

	@Override
    public final void attach(StreamListener newListener, Object attachment)
	{
		// monitor
		delegate.attach(newListener, attachment);
	}
	@Override
    public final void setReadChannel(ReadableByteChannel readChannel) throws IOException
	{
		// assigne le canal de lecture
		delegate.setReadChannel(readChannel);
	}
	@Override
    public final boolean handleReadError(IOException ex)
	{
		// laisse le handler déterminer s'il faut fermer ou rien faire
		return delegate.handleReadError(ex);
	}
	@Override
    public final void setWriteChannel(WritableByteChannel writeChannel) throws IOException
	{
		// assigne le canal d'écriture
		delegate.setWriteChannel(writeChannel);
	}
	@Override
    public final boolean handleWriteError(IOException ex)
	{
		// laisse le handler déterminer s'il faut fermer ou rien faire
		return delegate.handleWriteError(ex);
	}
	@Override
    public final void onClose(CloseReason reason, Exception exception) {
	    // afterClose runs even when the delegate throws; the delegate's exception still
	    // propagates.
	    try
		{
			// fait suivre la confirmation
			delegate.onClose(reason, exception);
		}
		finally
		{
			// les deux channels sont fermés ?
			try {
				// CLOSE_BOTH is reported as clean, TERMINATE as a failure carrying its exception;
				// half-closes and MIGRATE are not reported.
				if (reason == CloseReason.CLOSE_BOTH)
					afterClose(true, null);
				// complètement fermé et erreur d'exécution ?
				else if (reason == CloseReason.TERMINATE)
					// fermé car il y avait une erreur
					afterClose(false, exception);
			} catch (Throwable ignored) {
			}
		}
	}

	protected abstract void afterClose(boolean clean, Throwable failure);
}
