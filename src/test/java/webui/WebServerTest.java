package webui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.keys.composite.CompositeNameTrie;
import app.web.WebAssets;
import device.LinkState;
import device.NetworkType;
import device.PowerSource;
import inet.HostAddress;
import inet.Ipv4Address;
import local.AssetSource;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;
import pairing.PairingReply;
import platform.Clocks;
import security.SessionState;
import tether.Connection;
import tether.HostInfo;
import tether.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebServerTest {
   private final HostInfo host = new HostInfo("Test Phone", Clocks.system);
   private final SessionState secret = SessionState.generate();
   private final BlockingQueue<Object[]> pairings = new LinkedBlockingQueue<>();
   private WebServer server;
   private int port;

   @Before
   public void start() throws IOException {
      server = new WebServer(null, host, Clocks.system, null, 0xC0A8EA64, secret, (code, reply) -> pairings.add(new Object[] {code, reply}),
            new CompositeNameTrie(WebAssets.instance, new AssetSource(RuntimeEnvironment.getApplication())));
      try (ServerSocket probe = new ServerSocket(0)) {
         port = probe.getLocalPort();
      }
      server.listen(port);
   }

   /** The page, its style, its script and a placeholder icon come with their types; anything else is 404. */
   @Test
   public void servesTheFilesOfItsTrieWithTheirTypes() throws IOException {
      assertResponse(get("/"), "200", "text/html", "<title>SecureTether</title>");
      assertResponse(get("/style.css"), "200", "text/css", "");
      assertResponse(get("/code.js"), "200", "application/javascript", "function onMsg(msg)");
      assertResponse(get("/laptop.gif"), "200", "image/gif", "GIF89a");
      assertResponse(get("/favicon_16x16.png"), "200", "image/png", "PNG");
      assertTrue(get("/nothing.html").startsWith("HTTP/1.1 404 "));
   }

   /** The stream connect gives the tunnel answers the same requests. */
   @Test
   public void connectGivesATunnelStreamTheSameServer() throws Exception {
      StreamHandler stream = server.connect(new Session() {});
      Peer peer = new Peer();
      stream.attach(peer, peer);
      stream.setReadChannel(Channels.newChannel(new ByteArrayInputStream(
            "GET / HTTP/1.1\r\nHost: 192.168.234.1\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1))));
      ByteArrayOutputStream received = new ByteArrayOutputStream();
      long end = System.currentTimeMillis() + 5000;
      while (!peer.closed && System.currentTimeMillis() < end) {
         if (peer.writable)
            stream.setWriteChannel(Channels.newChannel(received));
         Thread.sleep(1);
      }
      stream.onClose(CloseReason.CLOSE_BOTH, null);
      assertTrue(peer.closed);
      assertResponse(received.toString("ISO-8859-1"), "200", "text/html", "<title>SecureTether</title>");
   }

   /** stats.ws: the messages decode, by the page's rules, to the device status and the session's connections. */
   @Test
   public void statusStreamShowsTheDeviceStatusAndTheConnections() throws Exception {
      host.powerSource = PowerSource.AC;
      host.batteryLevel = 42;
      host.batteryTemperature = 31.5f;
      host.batteryVersion++;
      host.networkType = NetworkType.WIFI;
      host.networkState = LinkState.CONNECTED;
      host.localAddress = new Ipv4Address(new byte[] {(byte) 203, 0, 113, 7});
      host.networkVersion++;
      Session session = new Session() {};
      server.connect(session);
      try (WebSocket socket = new WebSocket(port)) {
         Page page = new Page(socket.next());
         assertEquals("A/C", page.power);
         assertEquals("42.0% (31.5&deg;C)", page.battery);
         assertEquals("WiFi", page.netType);
         assertEquals("connected", page.netState);
         assertEquals(0xCB007107, (int) page.publicIp);
         assertTrue(page.connections.isEmpty());

         session.connections.add(new Connection(7, false, false, new HostAddress(0xC0A8EA64), 50000, new HostAddress(0x5DB8D822), 443));
         page = new Page(socket.next());
         assertEquals(List.of("192.168.234.100:50000 to 93.184.216.34:443"), page.connections);
      }
   }

   /** A pairing request reaches the handler; refusing gives nothing, accepting gives the page the secret, and requests it authenticates pass. */
   @Test
   public void pairingHandsOverTheSecretAndAuthenticatedRequestsPass() throws Exception {
      try (WebSocket socket = new WebSocket(port)) {
         Page page = new Page(socket.next());
         assertEquals("403", status("/do.gif?t=1&s=" + page.sessionId + "&i=" + number(1) + "&h=" + hash(new int[8], page.tail, 1)));

         assertEquals("200", status("/do.gif?t=2&s=" + page.sessionId + "&p=" + number(123456)));
         Object[] request = pairings.poll(5, TimeUnit.SECONDS);
         assertEquals(123456, request[0]);
         ((PairingReply) request[1]).reply(false);
         assertNull(new Page(socket.next()).secret);

         assertEquals("200", status("/do.gif?t=3&s=" + page.sessionId + "&p=" + number(654321)));
         ((PairingReply) pairings.poll(5, TimeUnit.SECONDS)[1]).reply(true);
         int[] key = new Page(socket.next()).secret;
         assertArrayEquals(secret.key, key);

         String command = "&c=A" + number(7);
         assertEquals("200", status("/do.gif?t=4&s=" + page.sessionId + "&i=" + number(2) + "&h=" + hash(key, page.tail, 2) + command));
         assertEquals("403", status("/do.gif?t=5&s=" + page.sessionId + "&i=" + number(3) + "&h=" + hash(key, page.tail, 4) + command));
         assertEquals("200", status("/do.gif?t=6&s=" + page.sessionId + "&i=" + number(4) + "&h=" + hash(key, page.tail, 4) + command));
         // an id once used is refused
         assertEquals("403", status("/do.gif?t=7&s=" + page.sessionId + "&i=" + number(2) + "&h=" + hash(key, page.tail, 2) + command));
      }
   }

   private static void assertResponse(String response, String status, String type, String content) {
      assertTrue(response, response.startsWith("HTTP/1.1 " + status + " "));
      assertTrue(response, response.contains("\r\nContent-Type: " + type));
      assertTrue(response, response.substring(response.indexOf("\r\n\r\n")).contains(content));
   }

   private String get(String path) throws IOException {
      try (Socket socket = new Socket("127.0.0.1", port)) {
         socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
         ByteArrayOutputStream response = new ByteArrayOutputStream();
         InputStream in = socket.getInputStream();
         for (int c; (c = in.read()) >= 0;)
            response.write(c);
         return response.toString("ISO-8859-1");
      }
   }

   private String status(String path) throws IOException {
      return get(path).substring(9, 12);
   }

   /** The script's encodeNumber. */
   public static String number(long value) {
      StringBuilder result = new StringBuilder();
      for (value &= 0xFFFFFFFFL; value > 31; value >>>= 5)
         result.append(Page.ALPHABET.charAt((int) (value & 0x1F)));
      return result.append(Page.ALPHABET.charAt((int) (0x20 | value))).toString();
   }

   /** The script's buildAuth hash: SHA-256 of the secret, the session id's words and the request id (13 words). */
   public static String hash(int[] key, int[] tail, int id) throws Exception {
      ByteBuffer block = ByteBuffer.allocate(52);
      for (int word : key)
         block.putInt(word);
      for (int word : tail)
         block.putInt(word);
      block.putInt(id);
      ByteBuffer hash = ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(block.array()));
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < 8; i++)
         result.append(number(hash.getInt()));
      return result.toString();
   }

   /** The tunnel's side of a stream. */
   private static final class Peer implements StreamListener {
      volatile boolean writable, closed;

      @Override public void onOpen(StreamHandler handler) {}
      @Override public void onReadEnabled(boolean enabled) {}
      @Override public void onError(Exception reason) { closed = true; }
      @Override public void onWriteEnabled(boolean enabled) { writable = enabled; }
      @Override public void close() { closed = true; }
   }

   /** A browser's WebSocket to stats.ws (RFC 6455, with the RFC's sample key). */
   public static final class WebSocket implements AutoCloseable {
      private final Socket socket;
      private final DataInputStream in;

      public WebSocket(int port) throws IOException {
         socket = new Socket("127.0.0.1", port);
         socket.setSoTimeout(5000);
         socket.getOutputStream().write(("GET /stats.ws HTTP/1.1\r\nHost: localhost\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
               + "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
         in = new DataInputStream(socket.getInputStream());
         StringBuilder head = new StringBuilder();
         while (!head.toString().endsWith("\r\n\r\n"))
            head.append((char) in.readUnsignedByte());
         assertTrue(head.toString(), head.toString().startsWith("HTTP/1.1 101 "));
         assertTrue(head.toString(), head.toString().contains("Sec-WebSocket-Accept: s3pPLMBiTxaQ9kYGzzhZRbK+xOo=\r\n"));
      }

      /** The next text message. */
      public String next() throws IOException {
         assertEquals(0x81, in.readUnsignedByte());
         int length = in.readUnsignedByte();
         if (length == 126)
            length = in.readUnsignedShort();
         byte[] payload = new byte[length];
         in.readFully(payload);
         return new String(payload, StandardCharsets.US_ASCII);
      }

      @Override
      public void close() throws IOException {
         socket.close();
      }
   }

   /** What the script's onMsg reads from one message, in its order and with its decoders (code.js). */
   public static final class Page {
      public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ-.abcdefghijklmnopqrstuvwxyz0123456789";
      private final String msg;
      private int ofs;
      String power, battery, netType, netState;
      public String sessionId;
      Integer publicIp;
      public int[] tail, secret;
      final List<String> connections = new ArrayList<>();
      /** The Firewall and Forwards pages' rows by the script's index: id, filter or ports, status. */
      public final Map<Integer, String[]> filters = new TreeMap<>(), forwards = new TreeMap<>();
      /** The indexes of the connections the page holds. */
      private final Set<Integer> shown = new HashSet<>();

      Page(String msg) {
         this(msg, null);
      }

      /** The next message, to the page that holds the rules of the messages before. */
      public Page(String msg, Page before) {
         this.msg = msg;
         if (before != null) {
            filters.putAll(before.filters);
            forwards.putAll(before.forwards);
            shown.addAll(before.shown);
            sessionId = before.sessionId;
            tail = before.tail;
         }
         percentage();
         number();
         int flags = decode();
         if ((flags & 1) != 0) {
            power = new String[] {"unknown", "Battery", "A/C", "USB", "Wireless"}[decode()];
            double pct = Math.round(percentage() * 10);
            int temperature = number();
            battery = (int) Math.floor(pct / 10) + "." + (int) (pct % 10) + "% (" + temperature / 10 + "." + temperature % 10 + "&deg;C)";
         }
         if ((flags & 2) != 0) {
            int type = decode(), state = decode();
            publicIp = address();
            for (int i = number(); i > 0; i--) {
               string();
               address();
            }
            netType = new String[] {"<i>unknown</i>", "Bluetooth", "Dummy", "Ethernet", "", "", "", "", "", "VPN", "WiFi", "WiMAX"}[type];
            netState = new String[] {"<i>unknown</i>", "connecting...", "connected", "disconnecting...", "disconnected", "suspended"}[state];
         }
         if ((flags & 4) != 0) {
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
         int updates = number() - 1;
         if (updates < 0)
            return;
         for (int i = 0; i < 4; i++) {
            number();
            bandwidth();
         }
         for (; updates > 0; updates--) {
            int value = number();
            if ((value & 1) != 0)
               shown.remove(value >> 1);
            else {
               if (shown.add(value >> 1)) {
                  number();
                  int cxnFlags = decode();
                  String source = socket(), destination = socket();
                  if ((cxnFlags & 16) > 0)
                     string();
                  if ((cxnFlags & 32) > 0)
                     string();
                  number();
                  number();
                  connections.add(source + " to " + destination);
               }
               decode();
               number();
               bandwidth();
               number();
               bandwidth();
               number();
               number();
            }
         }
         for (int i = number(); i > 0; i--) {
            int index = number();
            String[] filter = filters.get(index >> 1);
            if ((index & 1) != 0)
               filters.remove(index >> 1);
            else if (filter == null) {
               int id = number(), type = decode();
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
            int state = decode(), tcp = (state >> 2) & 3, udp = state & 3;
            if (forward[1] == null)
               forward[1] = port() + ">" + port();
            forward[2] = tcp == 2 || udp == 2 ? "in use!" : (state & 32) > 0 && (tcp == 1 || udp == 1) ? "listening" : "idle";
         }
      }

      /** The script's decode. */
      int decode() {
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
            result |= (value & 0x1F) << shift;
            if ((value & 0x20) > 0)
               return result;
         }
      }

      double percentage() {
         return ((decode() << 6) | decode()) / 40.95;
      }

      double bandwidth() {
         int shift = decode();
         return shift == 0 ? 0 : ((decode() << 6) | decode()) * Math.pow(2, (shift << 1) - 14);
      }

      Integer address() {
         if (ALPHABET.indexOf(msg.charAt(ofs)) == 32) {
            ofs++;
            return null;
         }
         return (decode() << 30) | (decode() << 24) | (decode() << 18) | (decode() << 12) | (decode() << 6) | decode();
      }

      String socket() {
         int ip = (decode() << 26) | (decode() << 20) | (decode() << 14) | (decode() << 8) | (decode() << 2);
         int port = (decode() << 12) | (decode() << 6) | decode();
         int address = ip | (port >> 16);
         return ((address >> 24) & 0xFF) + "." + ((address >> 16) & 0xFF) + "." + ((address >> 8) & 0xFF) + "." + (address & 0xFF) + ":" + (port & 0xFFFF);
      }

      /** The script's decodeString. */
      String string() {
         int length = number() - 1;
         if (length < 0)
            return null;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         for (int i = 0, value = 0, bits = 0; i < length; i++) {
            value = (value << 6) | decode();
            if ((bits += 6) >= 8) {
               bytes.write(value >> (bits -= 8));
               value &= (1 << bits) - 1;
            }
         }
         return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
      }

      int port() {
         return (decode() << 12) | (decode() << 6) | decode();
      }

      static String ipv4(int ip) {
         return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
      }
   }
}
