package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_LISTENER}.
 */
class NoOpListener implements Placeholder {
}
