/*
 * Drives the update path two ways against the Robolectric application. The first test starts from
 * a referrer broadcast, runs the service it asks for, catches the upload on a loopback HTTP server
 * and then polls the provider until its queue is empty. The second test posts a disconnect event
 * straight into the sink and reads the newest queued row back. The server field and the system
 * property are shared state that the teardown clears after each test.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.protocol.SocketDisconnectMessage;
import updates.UpdateEventSink;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Events go from the update event sink to the provider's queue, and the update service sends the
 * queue to the address the setting names (a loopback server here), then empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
	/**
	 * The system property that carries the upload address. It is cleared after each test so that
	 * no later test posts to a server that has been stopped.
	 */
	private static final String URL_SETTING = "com.secure-tether.updates.bt.url";
	private HttpServer server;

	/**
	 * The server stays null in the disconnect test, hence the check. stop(0) waits for no open
	 * exchange.
	 */
	@After
	public void tearDown() {
		System.clearProperty(URL_SETTING);
		if (server != null)
			server.stop(0);
	}

	@Test
	public void referrerEventsReachTheServer() throws Exception {
		// Holds up to four request bodies; a fifth add would throw.
		final BlockingQueue<byte[]> bodies = new ArrayBlockingQueue<byte[]>(4);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/r", exchange -> {
			bodies.add(exchange.getRequestBody().readAllBytes());
			// A length of -1 sends the 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		System.setProperty(URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/r");

		Application context = RuntimeEnvironment.getApplication();
		new ReferrerReceiver().onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER")
				.putExtra("referrer", "utm_source=x&utm_content=T42"));
		assertEquals(UpdateService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());

		Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);
		// This is null if nothing arrives in 10 seconds, and the array check then fails.
		byte[] body = bodies.poll(10, TimeUnit.SECONDS);
		// Each record starts with a two-byte length. 32 covers two shorts plus the 28 referrer
		// bytes, and 6 covers a short and an int.
		assertArrayEquals(new byte[] {
				0, 32, 0, 81, 0, 28, 'u', 't', 'm', '_', 's', 'o', 'u', 'r', 'c', 'e', '=', 'x', '&',
				'u', 't', 'm', '_', 'c', 'o', 'n', 't', 'e', 'n', 't', '=', 'T', '4', '2',
				0, 6, 0, 80, 0, 0, 0, 42 }, body);

		// The sent events leave the queue.
		int left = -1;
		// The rows leave the queue after the upload, so this polls up to 250 times at 20 ms (about
		// 5 s) until none remain.
		for (int i = 0; i < 250 && left != 0; i++) {
			Cursor queue = context.getContentResolver().query(Uri.parse("content://com.secure-tether.updates.bt"),
					null, null, null, null);
			left = queue.getCount();
			queue.close();
			if (left != 0)
				Thread.sleep(20);
		}
		assertEquals(0, left);
	}

	@Test
	public void disconnectEventKeepsItsFourValues() {
		Application context = RuntimeEnvironment.getApplication();
		new UpdateEventSink(context, "com.secure-tether.updates.bt").post(new SocketDisconnectMessage(1, 2, 3, 4));
		Cursor queue = context.getContentResolver().query(Uri.parse("content://com.secure-tether.updates.bt"),
				new String[] { "data" }, null, null, null);
		// The last row is the one posted just above.
		assertTrue(queue.moveToLast());
		byte[] record = queue.getBlob(0);
		queue.close();
		// the format byte, the type code, then four longs, the last one the bytes sent
		assertEquals(2 + 4 * 8, record.length);
		// The value 4 fits in one byte, so the final byte of the last long holds it.
		assertEquals(4, record[record.length - 1]);
	}
}
