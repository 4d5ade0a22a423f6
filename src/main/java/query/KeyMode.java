package query;

/**
 * How QueryParser treats parameter names.
 */
public enum KeyMode {
	/** Names are trimmed and lower-cased, so "UTM_Content " finds "utm_content". */
	TRIM_TO_LOWER_CASE
}
