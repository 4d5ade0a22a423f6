/*
 * Splits a query on '&', then each pair at its first '=', URL-decodes both sides, and appends the
 * value to the name's list, so a repeated name keeps all its values in order.
 */
package query;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parses a URL query ("a=1&b=2&a=3") into the values of each name, URL-decoded.
 */
public final class QueryParser {

	public static Map<String, List<String>> parse(String query, KeyMode mode) {
		Map<String, List<String>> result = new HashMap<String, List<String>>();

		for (String pair : query.split("&")) {
			// Empty pieces, as in "a=1&&b=2", are skipped.
			if (pair.isEmpty())
				continue;
			int eq = pair.indexOf('=');
			String key = decode(eq < 0 ? pair : pair.substring(0, eq));
			// A pair with no '=' such as "flag" gets an empty value; "x=a=b" splits at the first
			// '=', giving the value "a=b".
			String value = eq < 0 ? "" : decode(pair.substring(eq + 1));

			if (mode == KeyMode.TRIM_TO_LOWER_CASE)
				key = key.trim().toLowerCase(Locale.ROOT);
			List<String> values = result.get(key);
			if (values == null)
				result.put(key, values = new ArrayList<String>());
			values.add(value);
		}
		return result;
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException ex) {
			// Not valid URL encoding: taken as it is.
			return text;
		}
	}

	private QueryParser() {
	}
}
