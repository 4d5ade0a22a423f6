package app.util;

/**
 * The {@link Placeholder} behind {@link Placeholder#DEFAULT}.
 */
class DefaultPlaceholder implements Placeholder {
}
