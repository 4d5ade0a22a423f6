/*
 * Unchecked; AbstractStorage raises it when a load fails for a reason other than corrupt data.
 */
package app.storage;

public class StorageException extends RuntimeException {

}
