package text;

/**
 * Number formatting and parsing.
 */
public final class Numbers {

    // Digits in groups of three from the right, split by the separator: "1 234 567".
    public static String format(int value, char separator) {
        StringBuilder text = new StringBuilder(Integer.toString(value));
        int start = value < 0 ? 1 : 0;

        for (int i = text.length() - 3; i > start; i -= 3) {
            text.insert(i, separator);
        }

        return text.toString();
    }

    // Null when the text is not a decimal int.
    public static Integer tryParseInt(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
