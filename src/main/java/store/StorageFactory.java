package store;

import app.storage.Storage;

/**
 * Gives the storage kept under a key, such as the user name of a dial-up connection.
 */
public interface StorageFactory {
	Storage create(String key);
}
