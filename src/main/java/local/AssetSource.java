package local;

import android.content.Context;
import android.content.res.AssetManager;

import app.keys.NameTrie;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's assets as a name trie: each level of a name is a folder of the assets, matched
 * ignoring case like NameTrie does, and a file yields its bytes.
 */
public class AssetSource extends NameTrie {
	private final AssetManager assets;

	public AssetSource(Context context) {
		super();
		assets = context.getAssets();
	}

	@Override
	public byte[][] lookup(String... names) {
		if (names == null || names.length == 0)
			return null;
		String path = "";
		try {
			for (String name : names) {
				String found = null;
				if (name == null)
					return null;
				for (String entry : assets.list(path))
					if (entry.equalsIgnoreCase(name))
						found = entry;
				if (found == null)
					return null;
				path = path.isEmpty() ? found : path + "/" + found;
			}
			InputStream in = assets.open(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int count; (count = in.read(buffer)) > 0;)
					out.write(buffer, 0, count);
				return new byte[][] { out.toByteArray() };
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			return null;
		}
	}
}
