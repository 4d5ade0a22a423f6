package updates;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the events queued in the update provider to the update server, one HTTP POST per start,
 * and deletes them from the queue once the server has taken them. The body is each record's length
 * (2 bytes) followed by the record. The system property "<authority>.url" overrides the server's
 * address (tests and runs point it at this machine).
 */
public class UpdateServiceBase extends Service {
	public UpdateServiceBase(String authority, String url) {
		this.queue = Uri.parse("content://" + authority);
		this.url = System.getProperty(authority + ".url", url);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					send();
				} catch (IOException ex) {
					// The events stay queued for the next start.
				}
				stopSelf(startId);
			}
		});
		return START_NOT_STICKY;
	}

	private void send() throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		long lastId = -1;
		Cursor events = getContentResolver().query(queue, new String[] { "_id", "data" }, null, null, "_id");

		try {
			while (events.moveToNext()) {
				byte[] record = events.getBlob(1);
				out.writeShort(record.length);
				out.write(record);
				lastId = events.getLong(0);
			}
		} finally {
			events.close();
		}
		if (lastId < 0)
			return;

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setFixedLengthStreamingMode(body.size());
			OutputStream stream = connection.getOutputStream();
			body.writeTo(stream);
			stream.close();
			if (connection.getResponseCode() / 100 == 2)
				getContentResolver().delete(queue, "_id <= ?", new String[] { Long.toString(lastId) });
		} finally {
			connection.disconnect();
		}
	}

	@Override
	public void onDestroy() {
		worker.shutdown();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private final Uri queue;
	private final String url;
	private final ExecutorService worker = Executors.newSingleThreadExecutor();
}
