/*
 * Holds one static byte array, built once at class load, that WebAssets serves under the name
 * browserconfig.xml.
 */
package app.web;

import app.codec.Base32;

class BrowserConfigXml {
	public static final byte[] bytes = Base32.base32Decode(
		"<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<browserconfig><msapplication><tile><square70x70logo src=\"/ms_icon_70x70.png\"/><square150x150logo src=\"/ms_icon_150x150.png\"/><square310x310logo src=\"/ms_icon_310x310.png\"/><TileColor>#ffffff</TileColor></tile></msapplication></browserconfig>");
}
