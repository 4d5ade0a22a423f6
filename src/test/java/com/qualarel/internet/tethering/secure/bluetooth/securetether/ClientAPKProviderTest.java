/*
 * Checks that ClientAPKProvider serves the client package from the app's assets under each
 * accepted name, and refuses any other name. The serve helper builds a content URI for a name and
 * asks the ContentResolver for its type, its stream and an OpenableColumns row. It also compares
 * the type with the static getMimeType and returns the bytes read. The main test compares every
 * form with the asset: it deletes the cached copy between calls, unpacks the zip form and pulls
 * the Base64 payload out of the HTML form. read drains any stream into a byte array.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientAPKProviderTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = context.getContentResolver();

	/** Each of the four names the pages send answers type, name, size and bytes through the manifest-declared provider. */
	@Test
	public void servesTheClientUnderTheFourNames() throws IOException {
		// The asset bytes are the reference; every served form must match them byte for byte.
		byte[] apk = read(context.getAssets().open("client/SecureTetherClientV2.apk"));

		assertArrayEquals(apk, serve("SecureTetherClientV2.apk", "application/vnd.android.package-archive"));
		// Same bytes as the .apk name but reported as application/zip, so the type and the content
		// are checked apart.
		assertArrayEquals(apk, serve("SecureTetherClientV2.apk2", "application/zip"));
		// a copy that the system cleared from the cache is written again
		assertTrue(new java.io.File(context.getCacheDir(), "SecureTetherClientV2.apk").delete());
		// The delete succeeding proves the earlier serve left a file under the .apk name in the
		// cache directory; serving again must recreate it.
		assertArrayEquals(apk, serve("SecureTetherClientV2.apk", "application/vnd.android.package-archive"));

		// The zip must hold exactly one entry, named as the package and holding its bytes; the
		// assertNull below proves no second entry follows.
		ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(serve("SecureTetherClientV2.zip", "application/zip")));
		ZipEntry entry = zip.getNextEntry();
		assertEquals("SecureTetherClientV2.apk", entry.getName());
		assertArrayEquals(apk, read(zip));
		assertNull(zip.getNextEntry());

		// The page's script decodes the text of <script id="apk"> (whitespace dropped) with atob and saves it under the .apk name.
		String page = new String(serve("SecureTetherClientV2.apk.html", "text/html"), "UTF-8");
		// [^<]* takes everything up to the closing tag, and Base64 text has no '<', so the group
		// is the whole payload.
		Matcher data = Pattern.compile("<script id=\"apk\" type=\"application/octet-stream\">([^<]*)</script>").matcher(page);
		assertTrue(data.find());
		// Whitespace is stripped first, as the page's script does, because Java's basic Base64
		// decoder rejects line breaks.
		assertArrayEquals(apk, Base64.getDecoder().decode(data.group(1).replaceAll("\\s+", "")));
		assertTrue(page.contains("atob(document.getElementById('apk').textContent.replace(/\\s+/g, ''))"));
		assertTrue(page.contains("download=\"SecureTetherClientV2.apk\">Click here to save!</a>"));
	}

	/** A name the pages do not use is not served. */
	@Test(expected = FileNotFoundException.class)
	public void otherNamesAreNotServed() throws IOException {
		// The test passes only if getType and query both return null and the final openInputStream
		// throws FileNotFoundException; the throwing call must come last or the null checks would
		// never run.
		Uri uri = ClientAPKProvider.getContentUri("other.apk");
		assertNull(resolver.getType(uri));
		assertNull(resolver.query(uri, null, null, null, null));
		resolver.openInputStream(uri);
	}

	/**
	 * The stream is read before the query, so the SIZE column is compared with the number of bytes
	 * actually served and DISPLAY_NAME with the name asked for.
	 */
	private byte[] serve(String name, String type) throws IOException {
		Uri uri = ClientAPKProvider.getContentUri(name);
		assertEquals("content", uri.getScheme());
		assertEquals(type, resolver.getType(uri));
		assertEquals(type, ClientAPKProvider.getMimeType(name));
		byte[] bytes = read(resolver.openInputStream(uri));
		// try-with-resources closes the cursor even when an assertion inside fails.
		try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
			assertTrue(cursor.moveToFirst());
			assertEquals(name, cursor.getString(0));
			assertEquals(bytes.length, cursor.getLong(1));
		}
		return bytes;
	}

	/**
	 * Loops until read reports end of stream; the stream is left open, so each caller owns closing
	 * it.
	 */
	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
