package app.web;

import app.codec.Base32;

class ArrowsGif {
	public static final byte[] bytes = Base32.base32Decode(
		"");
}
