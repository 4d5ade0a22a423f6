/*
 * Acts as a scripted browser against the web server over one stream pair. get and post write a
 * request; response then reads the head byte by byte up to the blank line and reads exactly
 * Content-Length body bytes, leaving the stream at the start of the next response. openStats turns
 * the same connection into a WebSocket, after which each call to next reads one text frame and
 * decodes it with Page. Page reads fields in the script's order and updates the shown, filters and
 * forwards maps, which persist across messages and are copied out by connections and rules. number
 * and hash rebuild the script's request authentication from a Page's secret and tail.
 */
package webui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The test's browser on one HTTP connection (kept alive): GETs, the stats.ws WebSocket, and the
 * page script's rules (code.js) to read the status messages and build authenticated requests.
 */
public final class WebBrowser implements AutoCloseable {
   private final DataInputStream in;
   private final OutputStream out;
   /** The Monitor page's rows, by index: id, "source to destination", state. */
   private final Map<Integer, String[]> shown = new TreeMap<>();
   /** The Firewall and Forwards pages' rows, by index: id, filter or "external>internal" ports, status. */
   private final Map<Integer, String[]> filters = new TreeMap<>(), forwards = new TreeMap<>();

   /**
    * The DataInputStream wrapper gives readFully and readUnsignedByte, which the head, body and
    * frame readers need.
    */
   public WebBrowser(InputStream in, OutputStream out) {
      this.in = new DataInputStream(in);
      this.out = out;
   }

   /** A connection to the port on this machine. */
   public static WebBrowser local(int port) throws IOException {
      Socket socket = new Socket("127.0.0.1", port);
      // A 5000 ms read timeout makes a missing response fail the test with an exception instead of
      // hanging it.
      socket.setSoTimeout(5000);
      return new WebBrowser(socket.getInputStream(), socket.getOutputStream());
   }

   public static void assertResponse(String response, String status, String type, String content) {
      // The space after the status keeps a code such as 200 from matching a longer number.
      assertTrue(response, response.startsWith("HTTP/1.1 " + status + " "));
      assertTrue(response, response.contains("\r\nContent-Type: " + type));
      // The body check searches only from the blank line on, so text in the headers cannot satisfy
      // it.
      assertTrue(response, response.substring(response.indexOf("\r\n\r\n")).contains(content));
   }

   /** @return the response: its head and its body */
   public String get(String path) throws IOException {
      // No Connection header is sent, so HTTP/1.1 keeps the connection open for the next request.
      out.write(("GET " + path + " HTTP/1.1\r\nHost: localhost\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
      return response();
   }

   /** A form's post: @return the response, as get gives it */
   public String post(String path, String type, byte[] body) throws IOException {
      out.write(("POST " + path + " HTTP/1.1\r\nHost: localhost\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n\r\n")
            .getBytes(StandardCharsets.ISO_8859_1));
      out.write(body);
      out.flush();
      return response();
   }

   private String response() throws IOException {
      String head = head();
      // 16 is the length of "Content-Length: "; the number runs up to the next '\r'. A response
      // without this header or with a chunked body cannot be read here.
      int at = head.indexOf("Content-Length: ") + 16;
      byte[] body = new byte[Integer.parseInt(head.substring(at, head.indexOf('\r', at)))];
      // Reading exactly the declared body leaves the stream at the next response, so one
      // connection serves many requests.
      in.readFully(body);
      return head + new String(body, StandardCharsets.ISO_8859_1);
   }

   @Override
   public void close() throws IOException {
      in.close();
      out.close();
   }

   public String status(String path) throws IOException {
      // "HTTP/1.1 " is 9 characters, so characters 9 to 11 are the status code: "HTTP/1.1 404 Not
      // Found" gives "404".
      return get(path).substring(9, 12);
   }

   private String head() throws IOException {
      StringBuilder head = new StringBuilder();
      // One byte at a time, so nothing past the blank line is consumed and the body or first frame
      // stays in the stream.
      while (head.indexOf("\r\n\r\n") < 0)
         head.append((char) in.readUnsignedByte());
      return head.toString();
   }

   /** Opens the WebSocket to stats.ws (RFC 6455, with the RFC's sample key). */
   public WebBrowser openStats() throws IOException {
      out.write(("GET /stats.ws HTTP/1.1\r\nHost: localhost\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
            + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
      String head = head();
      // 101 is the switch to the WebSocket protocol; the accept value is the one fixed by the
      // sample key sent above.
      assertTrue(head, head.startsWith("HTTP/1.1 101 "));
      assertTrue(head, head.contains("Sec-WebSocket-Accept: s3pPLMBiTxaQ9kYGzzhZRbK+xOo=\r\n"));
      return this;
   }

   /** The next status message, as the page reads it. */
   public Page next() throws IOException {
      // 0x81 is a final, unmasked text frame. The second byte must carry the mask bit clear; 126
      // means a 16-bit length follows, so messages must be shorter than 65536 bytes.
      assertEquals(0x81, in.readUnsignedByte());
      int length = in.readUnsignedByte();
      if (length == 126)
         length = in.readUnsignedShort();
      byte[] payload = new byte[length];
      in.readFully(payload);
      // The shared maps let each message add to, change or remove rows left by earlier ones.
      return new Page(new String(payload, StandardCharsets.US_ASCII), shown, filters, forwards);
   }

   /** The rows of the Monitor page, after the messages read so far. */
   public List<String[]> connections() {
      // A new list each call, in index order from the TreeMap; the row arrays in it are the ones
      // the maps hold.
      return new ArrayList<>(shown.values());
   }

   /** The rows of the Firewall and Forwards pages, after the messages read so far. */
   public List<String[]> rules() {
      // Firewall rows come first, then forwards, each in index order.
      List<String[]> result = new ArrayList<>(filters.values());
      result.addAll(forwards.values());
      return result;
   }

   /** The script's encodeNumber. */
   public static String number(long value) {
      StringBuilder result = new StringBuilder();
      // The value is masked to 32 unsigned bits and written five bits at a time, lowest bits
      // first, with characters 0 to 31 for every digit but the last.
      for (value &= 0xFFFFFFFFL; value > 31; value >>>= 5)
         result.append(Page.ALPHABET.charAt((int) (value & 0x1F)));
      // The last digit is ORed with 0x20 to take a character from the upper half, which marks the
      // end. For 40: 'I' (8), then value 1 gives 'f' (33), so "If"; 5 alone gives "j".
      return result.append(Page.ALPHABET.charAt((int) (0x20 | value))).toString();
   }

   /** The script's buildAuth hash: SHA-256 of the secret, the session id's words and the request id (13 words). */
   public static String hash(int[] key, int[] tail, int id) throws Exception {
      // 52 bytes are 13 big-endian ints, so key must have 8 words and tail 4; more overflows the
      // buffer and fewer leaves zero words at the end.
      ByteBuffer block = ByteBuffer.allocate(52);
      for (int word : key)
         block.putInt(word);
      for (int word : tail)
         block.putInt(word);
      block.putInt(id);
      ByteBuffer hash = ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(block.array()));
      StringBuilder result = new StringBuilder();
      // The 32-byte digest is read back as 8 ints, each written with number.
      for (int i = 0; i < 8; i++)
         result.append(number(hash.getInt()));
      return result.toString();
   }

   /** What the script's onMsg reads from one message, in its order and with its decoders (code.js). */
   public static final class Page {
      public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ-.abcdefghijklmnopqrstuvwxyz0123456789";
      /**
       * Indexed by the low three bits of a connection's state value.
       */
      private static final String[] STATES = {"blocked", "connecting...", "failed", "established", "closing...", "closed", "aborted", "paused"};
      private final String msg;
      /**
       * Read position in msg; every reader advances it, so fields must be read in the script's
       * order even when their values are dropped.
       */
      private int ofs;
      public String power, battery, netType, netState, sessionId;
      public int[] tail, secret;
      public final List<String> connections = new ArrayList<>();

      /** Reads a message; shown, filters and forwards hold the page's connections and rules, by index, from the messages before. */
      Page(String msg, Map<Integer, String[]> shown, Map<Integer, String[]> filters, Map<Integer, String[]> forwards) {
         this.msg = msg;
         // The leading percentage and number are read only to move past them.
         percentage();
         number();
         int flags = decode();
         if ((flags & 1) != 0) {
            power = new String[] {"unknown", "Battery", "A/C", "USB", "Wireless"}[decode()];
            // The percentage is rounded to tenths as a whole number: a raw 2048 gives 50.01, times
            // 10 rounds to 500, shown as "50.0%". The temperature is in tenths, so 253 shows as
            // 25.3.
            double pct = Math.round(percentage() * 10);
            int temperature = number();
            battery = (int) Math.floor(pct / 10) + "." + (int) (pct % 10) + "% (" + temperature / 10 + "." + temperature % 10 + "&deg;C)";
         }
         if ((flags & 2) != 0) {
            int type = decode(), state = decode();
            address();
            // The count of name and address pairs is read first; the pairs are read only to move
            // past them.
            for (int i = number(); i > 0; i--) {
               string();
               address();
            }
            netType = new String[] {"<i>unknown</i>", "Bluetooth", "Dummy", "Ethernet", "", "", "", "", "", "VPN", "WiFi", "WiMAX"}[type];
            netState = new String[] {"<i>unknown</i>", "connecting...", "connected", "disconnecting...", "disconnected", "suspended"}[state];
         }
         if ((flags & 4) != 0) {
            // Sections for flags 4, 8 and 16 are read and dropped so that ofs stays aligned.
            decode();
            decode();
         }
         if ((flags & 8) != 0) {
            number();
            number();
         }
         if ((flags & 16) != 0) {
            string();
            decode();
         }
         if ((flags & 32) != 0) {
            int more = decode();
            if ((more & 1) != 0) {
               string();
               string();
               decode();
               number();
               number();
            }
            if ((more & 16) != 0) {
               string();
               // sessionId keeps the raw characters of the four numbers, while tail keeps their
               // values for hash.
               int start = ofs;
               tail = new int[] {number(), number(), number(), number()};
               sessionId = msg.substring(start, ofs);
               number();
            }
            if ((more & 32) != 0) {
               secret = new int[8];
               for (int i = 0; i < 8; i++)
                  secret[i] = number();
            }
         }
         // A count of 0 means the message has no update section; otherwise it is one more than the
         // number of connection updates.
         int updates = number() - 1;
         if (updates < 0)
            return;
         // Four pairs of a number and a bandwidth are skipped.
         for (int i = 0; i < 4; i++) {
            number();
            bandwidth();
         }
         for (; updates > 0; updates--) {
            int value = number();
            // The low bit marks a removal and the rest is the row index: 6 updates row 3, while 7
            // removes it.
            if ((value & 1) == 0) {
               // a connection the page does not hold yet comes with its fixed information
               String[] row = shown.get(value >> 1);
               if (row == null) {
                  // Fixed details are read only for an index not yet held; a held row's updates go
                  // straight to its state.
                  int id = number(), cxnFlags = decode();
                  String source = socket(), destination = socket();
                  if ((cxnFlags & 16) > 0)
                     string();
                  if ((cxnFlags & 32) > 0)
                     string();
                  number();
                  number();
                  shown.put(value >> 1, row = new String[] {"" + id, source + " to " + destination, null});
               }
               row[2] = STATES[decode() & 7];
               number();
               bandwidth();
               number();
               bandwidth();
               number();
               number();
            } else
               shown.remove(value >> 1);
         }
         // Built after all updates, so it lists every row held, not just the changed ones.
         for (String[] row : shown.values())
            connections.add(row[1]);
         for (int i = number(); i > 0; i--) {
            int index = number();
            String[] filter = filters.get(index >> 1);
            // As with connections, an odd value removes the filter at index >> 1.
            if ((index & 1) != 0)
               filters.remove(index >> 1);
            else if (filter == null) {
               int id = number(), type = decode();
               // Type 0 in the low five bits is an IPv4 address, type 3 a domain shown with a
               // leading "*.", and any other type a plain string; bit 32 means allowed.
               String text = (type & 31) == 0 ? ipv4(address()) : ((type & 31) == 3 ? "*." : "") + string();
               filters.put(index >> 1, new String[] {"" + id, text, (type & 32) > 0 ? "allowed" : "blocked"});
            } else
               filter[2] = decode() == 32 ? "allowed" : "blocked";
         }
         for (int i = number(); i > 0; i--) {
            int index = number();
            String[] forward = forwards.get(index >> 1);
            if ((index & 1) != 0) {
               forwards.remove(index >> 1);
               continue;
            }
            if (forward == null)
               forwards.put(index >> 1, forward = new String[] {"" + number(), null, null});
            // TCP state is bits 2 and 3, UDP state bits 0 and 1. For 36: tcp is 1, udp is 0 and
            // bit 32 is set, so the row shows "listening".
            int state = decode(), tcp = (state >> 2) & 3, udp = state & 3;
            // The ports come only with a forward's first appearance, when its row is new and
            // forward[1] is still null.
            if (forward[1] == null)
               forward[1] = port() + ">" + port();
            // A state of 2 on either protocol shows "in use!" before the listening check.
            forward[2] = tcp == 2 || udp == 2 ? "in use!" : (state & 32) > 0 && (tcp == 1 || udp == 1) ? "listening" : "idle";
         }
      }

      /** The script's decode. */
      int decode() {
         // Maps each character to its index in ALPHABET: '-' to 26, '.' to 27, 'a' to 28, '0' to
         // 54; any other character throws.
         int c = msg.charAt(ofs++);
         if (c == 45) return 26;
         if (c == 46) return 27;
         if (c >= 48 && c < 58) return c + 6;
         if (c >= 65 && c < 91) return c - 65;
         if (c >= 97 && c < 123) return c - 69;
         throw new IllegalArgumentException("Invalid data");
      }

      int number() {
         int result = 0;
         for (int shift = 0;; shift += 5) {
            int value = decode();
            // Five bits per character, lowest group first, until a character with 0x20 set ends
            // the number.
            result |= (value & 0x1F) << shift;
            if ((value & 0x20) > 0)
               return result;
         }
      }

      double percentage() {
         // Two characters give 12 bits, 0 to 4095, and dividing by 40.95 scales them to 0 to 100.
         return ((decode() << 6) | decode()) / 40.95;
      }

      double bandwidth() {
         int shift = decode();
         // A shift of 0 means zero; otherwise a 12-bit mantissa is scaled by 2 to the power 2 ×
         // shift − 14, so a shift of 7 leaves the mantissa as it is.
         return shift == 0 ? 0 : ((decode() << 6) | decode()) * Math.pow(2, (shift << 1) - 14);
      }

      Integer address() {
         // The character with index 32 alone stands for no address and takes up one character.
         if (ALPHABET.indexOf(msg.charAt(ofs)) == 32) {
            ofs++;
            return null;
         }
         // Six characters give 36 bits; shifting the first by 30 keeps only its low two bits, so
         // 32 bits remain.
         return (decode() << 30) | (decode() << 24) | (decode() << 18) | (decode() << 12) | (decode() << 6) | decode();
      }

      String socket() {
         // Eight characters give 48 bits: the first five fill IP bits 31 down to 2, and the last
         // three give 18 bits whose top two complete the IP and whose low 16 are the port.
         int ip = (decode() << 26) | (decode() << 20) | (decode() << 14) | (decode() << 8) | (decode() << 2);
         int port = (decode() << 12) | (decode() << 6) | decode();
         int address = ip | (port >> 16);
         return ((address >> 24) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + (address & 0xFF) + ":" + (port & 0xFFFF);
      }

      /** The script's decodeString. */
      String string() {
         // A count of 0 means null and 1 an empty string; otherwise it is one more than the number
         // of characters.
         int length = number() - 1;
         if (length < 0)
            return null;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         for (int i = 0, value = 0, bits = 0; i < length; i++) {
            value = (value << 6) | decode();
            // Each character adds 6 bits and a byte is written once 8 are held; 4 characters give
            // 24 bits, or 3 bytes, and bits left over at the end are dropped.
            if ((bits += 6) >= 8) {
               bytes.write(value >> (bits -= 8));
               value &= (1 << bits) - 1;
            }
         }
         return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
      }

      int port() {
         // Three characters give 18 bits; unlike socket, nothing is masked off.
         return (decode() << 12) | (decode() << 6) | decode();
      }

      static String ipv4(int ip) {
         // Bytes are printed from the highest first, so 0xC0A8EA01 prints as 192.168.234.1.
         return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
      }
   }
}
