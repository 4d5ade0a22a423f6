package app.util;

/**
 * The {@link Placeholder} behind {@link Placeholder#EMPTY}.
 */
class EmptyPlaceholder implements Placeholder {
}
