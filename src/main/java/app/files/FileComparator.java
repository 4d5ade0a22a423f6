package app.files;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        return compareFiles((File) a, (File) b);
    }

    // Directories sort before files; entries of the same kind sort by name, ignoring case.
    public int compareFiles(File a, File b) {
        if (!a.isDirectory() && b.isDirectory()) {
            return 1;
        } else if (a.isDirectory() && !b.isDirectory()) {
            return -1;
        } else {
            return a.getName().compareToIgnoreCase(b.getName());
        }
    }

}
