package events;

/**
 * Gets a hardware back press; returning true consumes it, false leaves it to the next handler or
 * to the default handling.
 */
public interface BackHandler {
	boolean handle(final BackEvent event);
}
