package resolver;

/**
 * Answers DNS queries given as whole DNS messages.
 */
public interface Resolver {
	/**
	 * Answers the query, now or later, through the callback; a query that cannot be answered gets
	 * no call.
	 * @param stream true when the query came over TCP
	 */
	void resolve(byte[] query, int offset, int length, boolean stream, ResponseCallback callback);
}
