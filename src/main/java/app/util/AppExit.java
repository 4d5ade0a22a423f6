package app.util;

/**
 * A class to handle an impending crash.
 */
public class AppExit {

    /**
     * Hard shutdown: terminates the process with exit status 1.
     */
    public static void exit() {
        // Does not return normally; the process ends with status 1 and no further code in this
        // thread runs.
        System.exit(1);
    }
}
