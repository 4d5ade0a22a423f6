package net.elvilio;

import app.modem.AtResponseParser;
import app.modem.ResultCode;

class FramingCodec extends AtResponseParser {
	final WebSocketSession owner;
	
	FramingCodec(WebSocketSession owner, String extraInit, String startCodePrefix, String startCodeSuffix) {
		super(extraInit, startCodePrefix, startCodeSuffix);
		this.owner = owner;
	}

	/**
	 * Each parsed line becomes a result code chosen by the owning session.
	 */
	@Override
	protected ResultCode toResultCode(String line) {
		return owner.createCodec(line);
	}
}
