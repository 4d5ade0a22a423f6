/*
 * Parser bound to one WebSocketSession: the result code for each dialed number is obtained from
 * that session's dialResult.
 */
package net.elvilio;

import app.modem.AtResponseParser;
import app.modem.ResultCode;

class FramingCodec extends AtResponseParser {
	final WebSocketSession owner;
	
	FramingCodec(WebSocketSession owner, String identification, String model, String revision) {
		super(identification, model, revision);
		this.owner = owner;
	}

	@Override
	protected ResultCode toResultCode(String number) {
		return owner.dialResult(number);
	}
}
