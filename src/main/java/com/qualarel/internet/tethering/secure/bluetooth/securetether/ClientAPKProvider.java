package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the SecureTether Client app for the other Android device to Android's Bluetooth sharing,
 * under the four names the client-install guide pages send: the package itself (.apk), the package
 * inside a web page that unpacks it with JavaScript (.apk.html), a ZIP holding the package (.zip) and
 * the package under a name the receiver does not block (.apk2). The files are made from the package
 * in the assets and kept in the cache dir.
 */
public class ClientAPKProvider extends ContentProvider {
	public final static String AUTHORITY = "com.qualarel.internet.tethering.secure.bluetooth.securetether.client";

	private final static String APK = "SecureTetherClientV2.apk";
	private final static String HTML = "SecureTetherClientV2.apk.html";
	private final static String ZIP = "SecureTetherClientV2.zip";
	private final static String APK2 = "SecureTetherClientV2.apk2";

	private final static String APK_ASSET = "client/" + APK;
	private final static String PAGE_ASSET = "client/page.html";

	// Names written to the cache dir since this process started
	private final Set<String> made = new HashSet<String>();

	public static Uri getContentUri(String name) {
		return (Uri.parse("content://" + AUTHORITY + "/" + name));
	}

	public static String getMimeType(String name) {
		if (APK.equals(name))
			return ("application/vnd.android.package-archive");
		if (HTML.equals(name))
			return ("text/html");
		if (ZIP.equals(name))
			return ("application/zip");
		// A package is a ZIP archive; the receiver takes this type, and the unknown extension
		// keeps it from looking the package type up by name.
		if (APK2.equals(name))
			return ("application/zip");
		return (null);
	}

	@Override
	public boolean onCreate() {
		return (true);
	}

	@Override
	public String getType(Uri uri) {
		return (getMimeType(uri.getLastPathSegment()));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		String name = uri.getLastPathSegment();
		File file;

		if (getMimeType(name) == null)
			return (null);

		try {
			file = file(name);
		} catch (IOException e) {
			return (null);
		}

		if (projection == null)
			projection = new String[] { OpenableColumns.DISPLAY_NAME,
					OpenableColumns.SIZE };

		Object[] row = new Object[projection.length];

		for (int i = 0; i < projection.length; ++i) {
			if (OpenableColumns.DISPLAY_NAME.equals(projection[i]))
				row[i] = name;
			else if (OpenableColumns.SIZE.equals(projection[i]))
				row[i] = file.length();
		}

		MatrixCursor cursor = new MatrixCursor(projection, 1);
		cursor.addRow(row);
		return (cursor);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode)
			throws FileNotFoundException {
		String name = uri.getLastPathSegment();

		if (getMimeType(name) == null)
			throw new FileNotFoundException(uri.toString());

		try {
			return (ParcelFileDescriptor.open(file(name),
					ParcelFileDescriptor.MODE_READ_ONLY));
		} catch (IOException e) {
			throw new FileNotFoundException(e.toString());
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return (null);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return (0);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return (0);
	}

	// Returns the file in the cache dir, written once per process (or again if it was removed) from the package in the assets
	private synchronized File file(String name) throws IOException {
		File file = new File(getContext().getCacheDir(), name);

		if (!made.contains(name) || !file.exists()) {
			byte[] apk = readAsset(APK_ASSET);
			OutputStream out = new FileOutputStream(file);

			try {
				if (ZIP.equals(name)) {
					ZipOutputStream zip = new ZipOutputStream(out);

					zip.putNextEntry(new ZipEntry(APK));
					zip.write(apk);
					zip.closeEntry();
					zip.finish();
				} else if (HTML.equals(name)) {
					// The page unpacks the base64 text in place of the marker
					String page = new String(readAsset(PAGE_ASSET), "UTF-8");

					out.write(page.replace("@APK@",
							Base64.encodeToString(apk, Base64.DEFAULT))
							.getBytes("UTF-8"));
				} else {
					out.write(apk);
				}
			} finally {
				out.close();
			}

			made.add(name);
		}

		return (file);
	}

	private byte[] readAsset(String path) throws IOException {
		InputStream in = getContext().getAssets().open(path);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int count;

		try {
			while ((count = in.read(buffer)) > 0)
				bytes.write(buffer, 0, count);
		} finally {
			in.close();
		}

		return (bytes.toByteArray());
	}
}
