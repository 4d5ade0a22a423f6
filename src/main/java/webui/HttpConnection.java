/*
 * Serves one HTTP/1.1 connection request by request, until the client asks to close, sends
 * something unreadable, or the input ends. Each request's head and body are read, and the target
 * is split into a name and a query. The name picks the answer: a command through do.gif, a rule
 * import, the session's serialized rules, a stored file, or one of the two status streams. Both
 * streams take over the connection for the rest of its life, pulling messages from a StatusStream
 * opened on the server and handing it back when done.
 */
package webui;

import android.util.Base64;

import app.convert.ValueSerializer;
import app.entry.StoredValue;
import tether.Session;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One HTTP/1.1 connection of the web UI, from the local port or from the tunnel: GET of the
 * files, do.gif, and the status stream as a WebSocket (stats.ws, RFC 6455) or as script tags in
 * an endless page (stats.html).
 */
final class HttpConnection implements Runnable {
	private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

	private final WebServer server;
	private final Session session;
	private final InputStream in;
	private final OutputStream out;

	HttpConnection(WebServer server, Session session, InputStream in, OutputStream out) {
		this.server = server;
		this.session = session;
		this.in = new BufferedInputStream(in);
		this.out = out;
	}

	@Override
	public void run() {
		try {
			// Each handle() call answers one request. An IOException or a non-numeric
			// Content-Length ends the connection, and the output is closed in every case.
			while (handle()) {
			}
		} catch (IOException | NumberFormatException ex) {
		} finally {
			try {
				out.close();
			} catch (IOException ex) {
			}
		}
	}

	/** Answers one request; false once the connection is to end. */
	private boolean handle() throws IOException {
		String head = readHead();
		if (head == null)
			return false;
		String[] lines = head.split("\r?\n");
		String[] request = lines[0].split(" ");
		// A request line needs a method, a target and a version, e.g. "GET /do.gif?c=A HTTP/1.1";
		// anything shorter ends the connection.
		if (request.length < 3)
			return false;
		Map<String, String> headers = new HashMap<String, String>();
		for (int i = 1; i < lines.length; i++) {
			int colon = lines[i].indexOf(':');
			if (colon > 0)
				headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
		}
		String length = headers.get("content-length");
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		// The body is read one byte at a time from the buffered stream. A body that ends before
		// Content-Length bytes have arrived ends the connection.
		if (length != null)
			for (long skip = Long.parseLong(length); skip > 0; skip--) {
				int c = in.read();
				if (c < 0)
					return false;
				content.write(c);
			}
		byte[] body = content.toByteArray();
		// Only HTTP/1.1 without "Connection: close" keeps the connection for another request;
		// HTTP/1.0 always closes it.
		boolean keepAlive = "HTTP/1.1".equals(request[2]) && !"close".equalsIgnoreCase(headers.get("connection"));

		String target = request[1];
		int mark = target.indexOf('?');
		String path = mark < 0 ? target : target.substring(0, mark);
		String query = mark < 0 ? "" : target.substring(mark + 1);
		String name = path.startsWith("/") ? path.substring(1) : path;
		if (name.isEmpty())
			name = "index.html";

		// Both streams return false: they hold the connection until their stream ends, and nothing
		// more is read after that.
		if (name.equalsIgnoreCase("stats.ws") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
			streamWebSocket(headers.get("sec-websocket-key"));
			return false;
		}
		if (name.equalsIgnoreCase("stats.html")) {
			streamPage();
			return false;
		}
		if (name.equalsIgnoreCase("do.gif")) {
			boolean accepted = server.request(query);
			byte[][] image = server.files.lookup(accepted ? "ok.gif" : "error.gif");
			respond(accepted ? "200 OK" : "403 Forbidden", "image/gif", image == null ? new byte[0] : image[0], keepAlive);
			return keepAlive;
		}
		if (name.equalsIgnoreCase("import.html")) {
			boolean imported = server.importRules(query, formFile(headers.get("content-type"), body, "importFile"));
			respond(imported ? "200 OK" : "403 Forbidden", "text/html; charset=utf-8",
					("<html><body>" + (imported ? "Imported." : "Not imported.") + "</body></html>").getBytes(StandardCharsets.US_ASCII), keepAlive);
			return keepAlive;
		}
		// With no session of its own, the connection shows the server's last session, the same
		// fallback StatusStream.session() uses.
		Session shown = session != null ? session : server.lastSession;
		if (name.equalsIgnoreCase("filters.dat") && shown != null && shown.rules != null) {
			respond("200 OK", "application/octet-stream", ((StoredValue) ValueSerializer.serialize(shown.rules, new StoredValue())).getBytes(), keepAlive);
			return keepAlive;
		}
		// Only GET reads files. The name is split at each slash into path segments for the lookup,
		// and the first array of the result is the content.
		byte[][] file = request[0].equals("GET") ? server.files.lookup(name.split("/")) : null;
		if (file == null)
			respond("404 Not Found", "text/plain", "Not Found".getBytes(StandardCharsets.US_ASCII), keepAlive);
		else
			respond("200 OK", contentType(name), file[0], keepAlive);
		return keepAlive;
	}

	/** The content of the file field of a multipart/form-data body (RFC 7578), or null. */
	static byte[] formFile(String type, byte[] body, String field) {
		int at = type == null ? -1 : type.indexOf("boundary=");
		if (at < 0)
			return null;
		// The delimiter is the boundary parameter, quotes dropped, with "\r\n--" in front. The
		// leading CRLF the next line adds lets the body's first boundary match as well.
		String delimiter = "\r\n--" + type.substring(at + 9).split(";")[0].trim().replace("\"", "");
		// the body as text of one character per byte, so that positions are the same
		String text = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
		for (int start = text.indexOf(delimiter), end; start >= 0; start = end) {
			end = text.indexOf(delimiter, start + delimiter.length());
			int content = text.indexOf("\r\n\r\n", start);
			if (end < 0 || content < 0)
				return null;
			// Text positions are body positions plus two. For a part whose blank line starts at
			// text position 8 and whose next delimiter starts at 15, content + 4 - 2 = 10 and end
			// - 2 = 13 give body bytes 10 to 12. This leaves out the CRLF that belongs to the
			// delimiter.
			if (content < end && text.substring(start, content).contains("name=\"" + field + "\""))
				return Arrays.copyOfRange(body, content + 4 - 2, end - 2);
		}
		return null;
	}

	/** The request line and headers, without the blank line; null at the end of the input. */
	private String readHead() throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int newlines = 0;
		// newlines counts line feeds with only carriage returns between them, so the head ends at
		// the first blank line whether lines end in CRLF or LF. trim drops the line ending kept in
		// the buffer.
		for (int c; (c = in.read()) >= 0;) {
			if (c == '\n') {
				if (++newlines == 2)
					return new String(head.toByteArray(), StandardCharsets.ISO_8859_1).trim();
			} else if (c != '\r')
				newlines = 0;
			head.write(c);
			// A head over 16384 bytes is treated like the end of the input and ends the
			// connection.
			if (head.size() > 16384)
				return null;
		}
		return null;
	}

	private void respond(String status, String type, byte[] body, boolean keepAlive) throws IOException {
		String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
				+ "\r\nCache-Control: no-cache\r\n" + (keepAlive ? "" : "Connection: close\r\n") + "\r\n";
		ByteArrayOutputStream response = new ByteArrayOutputStream(head.length() + body.length);
		response.write(head.getBytes(StandardCharsets.ISO_8859_1));
		response.write(body);
		out.write(response.toByteArray());
		out.flush();
	}

	static String contentType(String name) {
		// Without a dot, the whole name is taken as the extension. "index.html" gives "html";
		// "README" gives "readme" and so application/octet-stream.
		String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
		if (extension.equals("html"))
			return "text/html; charset=utf-8";
		if (extension.equals("css"))
			return "text/css";
		if (extension.equals("js"))
			return "application/javascript";
		if (extension.equals("gif"))
			return "image/gif";
		if (extension.equals("png"))
			return "image/png";
		if (extension.equals("xml"))
			return "application/xml";
		if (extension.equals("json"))
			return "application/json";
		return "application/octet-stream";
	}

	private void streamWebSocket(String key) throws IOException {
		String accept;
		try {
			// The accept value is the Base64 of the SHA-1 of the client's key followed by the
			// fixed GUID, as the RFC 6455 handshake requires.
			byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1));
			accept = Base64.encodeToString(digest, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException ex) {
			throw new IOException(ex);
		}
		out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
				+ accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
		final StatusStream stream = server.openStream(session);
		// A second thread reads the browser's frames while this one sends. When reading stops,
		// closing the stream makes next() return null, which ends the sending loop below.
		Thread reader = new Thread("Web UI frames") {
			@Override
			public void run() {
				try {
					readFrames();
				} catch (IOException ex) {
				} finally {
					stream.close();
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
		try {
			// Each message goes out as one unfragmented text frame: 0x81 is FIN plus opcode 1.
			for (String message; (message = stream.next()) != null;)
				sendFrame(0x81, message.getBytes(StandardCharsets.US_ASCII));
		} finally {
			server.closeStream(stream);
		}
	}

	/** Reads the browser's frames: answers a ping, and a close with a close. */
	private void readFrames() throws IOException {
		while (true) {
			int first = in.read(), second = in.read();
			if (first < 0 || second < 0)
				return;
			long length = second & 0x7F;
			// Lengths 126 and 127 announce a 16-bit or 64-bit big-endian length in the following
			// bytes.
			if (length >= 126) {
				int bytes = length == 126 ? 2 : 8;
				length = 0;
				for (int i = 0; i < bytes; i++)
					length = (length << 8) | readByte();
			}
			byte[] mask = new byte[4];
			if ((second & 0x80) != 0)
				for (int i = 0; i < 4; i++)
					mask[i] = (byte) readByte();
			ByteArrayOutputStream payload = new ByteArrayOutputStream();
			for (long i = 0; i < length; i++)
				payload.write(readByte() ^ mask[(int) (i & 3)]);
			int opcode = first & 0x0F;
			// Opcode 8 is close: it is answered with a close frame carrying the same payload, and
			// reading ends. Opcode 9, a ping, gets a pong (0x8A) with its payload. Other frames
			// are read and dropped.
			if (opcode == 8) {
				sendFrame(0x88, payload.toByteArray());
				return;
			}
			if (opcode == 9)
				sendFrame(0x8A, payload.toByteArray());
		}
	}

	private int readByte() throws IOException {
		int value = in.read();
		if (value < 0)
			throw new IOException("end of stream");
		return value;
	}

	private void sendFrame(int first, byte[] payload) throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
		frame.write(first);
		// The payload length is encoded as RFC 6455 does: below 126 in the second byte, below
		// 65536 as 126 plus two bytes, otherwise 127 plus eight bytes. For example, 300 becomes
		// 126, 0x01, 0x2C.
		if (payload.length < 126)
			frame.write(payload.length);
		else if (payload.length < 65536) {
			frame.write(126);
			frame.write(payload.length >> 8);
			frame.write(payload.length);
		} else {
			frame.write(127);
			for (int shift = 56; shift >= 0; shift -= 8)
				frame.write((int) ((long) payload.length >> shift));
		}
		frame.write(payload);
		// Both threads of a WebSocket connection send frames, so each whole frame is written under
		// a lock on the output to keep frames from interleaving.
		synchronized (out) {
			out.write(frame.toByteArray());
			out.flush();
		}
	}

	/** The fallback: a page that never ends, handing each message to the parent's update(). */
	private void streamPage() throws IOException {
		out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n"
				+ "<html><body>\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
		StatusStream stream = server.openStream(session);
		try {
			for (String message; (message = stream.next()) != null;) {
				// Each message goes unescaped into a single-quoted script argument. The messages
				// StatusStream builds hold only characters of ReportWriter's alphabet, which has
				// no quote.
				out.write(("<script>parent.update('" + message + "');</script>\r\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
			}
		} finally {
			server.closeStream(stream);
		}
	}
}
