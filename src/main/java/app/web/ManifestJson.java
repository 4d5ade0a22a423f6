/*
 * Supplies the bytes that WebAssets registers under the name manifest.json, computed once when the
 * class is initialized.
 */
package app.web;

import app.codec.Base32;

class ManifestJson {
	/**
	 * The literal is passed through Base32.base32Decode, so the served bytes are whatever that
	 * decoder returns for this text; the array is public and mutable, so any change to it affects
	 * every later lookup.
	 */
	public static final byte[] bytes = Base32.base32Decode(
		"{\n \"name\": \"App\",\n \"icons\": [\n  {\n   \"src\": \"\\/android_icon_36x36.png\",\n   \"sizes\": \"36x36\",\n   \"type\": \"image\\/png\",\n   \"density\": \"0.75\"\n  },\n  {\n   \"src\": \"\\/android_icon_48x48.png\",\n   \"sizes\": \"48x48\",\n   \"type\": \"image\\/png\",\n   \"density\": \"1.0\"\n  },\n  {\n   \"src\": \"\\/android_icon_72x72.png\",\n   \"sizes\": \"72x72\",\n   \"type\": \"image\\/png\",\n   \"density\": \"1.5\"\n  },\n  {\n   \"src\": \"\\/android_icon_96x96.png\",\n   \"sizes\": \"96x96\",\n   \"type\": \"image\\/png\",\n   \"density\": \"2.0\"\n  },\n  {\n   \"src\": \"\\/android_icon_144x144.png\",\n   \"sizes\": \"144x144\",\n   \"type\": \"image\\/png\",\n   \"density\": \"3.0\"\n  },\n  {\n   \"src\": \"\\/android_icon_192x192.png\",\n   \"sizes\": \"192x192\",\n   \"type\": \"image\\/png\",\n   \"density\": \"4.0\"\n  }\n ]\n}");
}
