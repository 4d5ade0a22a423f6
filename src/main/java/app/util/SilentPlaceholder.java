package app.util;

/**
 * The {@link Placeholder} behind {@link Placeholder#SILENT}.
 */
class SilentPlaceholder implements Placeholder {
}
