package net.dortavo.impl;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Stands between a handler and a replaceable listener, holding read/write state and a pending
 * close until closing is confirmed.
 */
public class ChannelStream implements StreamHandler {
	// streams
	ReadableByteChannel readChannel;
	WritableByteChannel writeChannel;
	// fermeture
	CloseReason closeReason; Exception closeException;
	/**
	 * Wrapped handler; it only ever sees the adapters and the bridge, never the raw channels or
	 * the listener.
	 */
	private final StreamHandler handler;
	private final ListenerBridge listenerBridge;
	private final WriteChannelAdapter writeAdapter;
	private final ReadChannelAdapter readAdapter;
	StreamListener listener;
	private boolean firstAttach;
	boolean readEnabled;
	boolean writeEnabled;
	boolean closedByHandler;
	boolean failed;
	Exception failure;
	boolean closing;

	public ChannelStream(StreamHandler handler)
	{
		this.handler = handler;
		listenerBridge = new ListenerBridge(this);
		writeAdapter = new WriteChannelAdapter(this);
		readAdapter = new ReadChannelAdapter(this);
		listener = null;
		// True until the first attach; the inner handler is attached to the bridge exactly once.
		firstAttach = true;
		readEnabled = false; writeEnabled = false;
		closedByHandler = false; failed = false; failure = null;
		closing = false;
	}

	/**
	 * closing is cleared while the old listener gets onError(null), then restored.
	 */
	@Override
    public void attach(StreamListener newListener, Object attachment)
	{
	    // listener actuel ?
	    boolean wasClosing = closing; closing = false;
		StreamListener oldListener = listener;
		if (oldListener != null)
			oldListener.onError(null);
		closing = wasClosing;
		// remplace
		listener = newListener;
        // Later attaches only swap the listener; the bridge stays the inner handler's single
        // listener.
        if (firstAttach) {
			// monitor
			handler.attach(listenerBridge, attachment);
			// c'est fait
			firstAttach = false;
		}
		// fermé ?
		if (failed)
		{
			// explique
			newListener.onError(failure);
		}
		else if (closedByHandler)
			// assure la fermeture
			newListener.close();
		else
		{
			// avertis de l'état des streams
			newListener.onReadEnabled(readEnabled); newListener.onWriteEnabled(writeEnabled);
		}
	}
	@Override
    public void setReadChannel(ReadableByteChannel readChannel) throws IOException
	{
		// assigne le canal de lecture
		this.readChannel = readChannel;
		// assigne un adaptateur
		handler.setReadChannel(readAdapter);
	}
	@Override
    public boolean handleReadError(IOException ex)
	{
		// laisse le handler déterminer s'il faut fermer ou rien faire
		return handler.handleReadError(ex);
	}
	@Override
    public void setWriteChannel(WritableByteChannel writeChannel) throws IOException
	{
		// assigne le canal d'écriture
		this.writeChannel = writeChannel;
		// assigne un adaptateur
		handler.setWriteChannel(writeAdapter);
	}
	@Override
    public boolean handleWriteError(IOException ex)
	{
		// laisse le handler déterminer s'il faut fermer ou rien faire
		return handler.handleWriteError(ex);
	}
	/**
	 * The close is held and saved until finishClose or forceClose confirms it, unless closing is
	 * already set.
	 */
	@Override
    public void onClose(CloseReason reason, Exception exception) {
		// listener actuelle
		StreamListener oldListener = listener;
		// plus jamais
		listener = null;
		// plus de canaux
		writeChannel = null; readChannel = null;
		// sauvegarde
		closeReason = reason; closeException = exception;
		// confirme ?
		if (closing)
            handler.onClose(reason, exception);
		else if (oldListener != null)
            // lecture ou écriture fermée ?
            if ((reason == CloseReason.CLOSE_READ) || (reason == CloseReason.CLOSE_WRITE))
                oldListener.onError(exception); // propage l'erreur
	}

    /**
     * Forwards a saved close only when no listener remains; otherwise it waits for onClose.
     */
    public void finishClose()
	{
		// fermeture confirmée
		closing = true;
		// pas d'écouteur ?
		if ((listener == null) && (closeReason != null))
			// peut fermer maintent
			handler.onClose(closeReason, closeException);
	}
    /**
     * With a listener, asks it to close; without one, forwards any saved close.
     */
    public void forceClose()
	{
		// fermeture confirmée
		closing = true;
		closedByHandler = true;
		// écouteur ?
		StreamListener oldListener = listener;
		if (oldListener != null)
			// lance une fermeture
			oldListener.close();
		else if (closeReason != null) // plus d'écouteur
			// peut fermer maintent
			handler.onClose(closeReason, closeException);
	}
}
