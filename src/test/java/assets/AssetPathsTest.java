/*
 * Collects every quoted screenshot path under instr/ from the app's Java sources, then checks that
 * each resolves under the asset root and that the asset there begins with the signature of its
 * extension. Sources are read from src/main/java relative to the working directory, so the test
 * needs the module root as its directory.
 */
package assets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPathsTest {
   private static final String ROOT = "/android_asset/";

   /** Every screenshot a guide page names resolves to an asset of the app, in the format its name says. */
   @Test
   public void everyPageScreenshotResolvesToAnAsset() throws IOException {
      // A set, so a path named on several pages is counted once.
      Set<String> paths = new TreeSet<>();
      Pattern literal = Pattern.compile("\"(instr/[a-z_0-9]+/[^\"]+\\.(jpg|png))\"");
      try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
         for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
            Matcher m = literal.matcher(new String(Files.readAllBytes(file), "UTF-8"));
            while (m.find()) {
               paths.add(m.group(1));
            }
         }
      }
      // Pins the count of distinct paths, so adding or removing one without updating this fails.
      assertEquals(414, paths.size());

      AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
      for (String path : paths) {
         String resolved = AssetPaths.resolvePath(path);
         assertTrue(resolved, resolved.startsWith(ROOT));
         byte[] head = new byte[3];
         // AssetManager takes paths relative to the asset root, hence the prefix is cut.
         try (InputStream in = assets.open(resolved.substring(ROOT.length()))) {
            assertEquals(path, 3, in.read(head));
         }
         byte[] magic = path.endsWith(".jpg") ? new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF} : new byte[] {(byte) 0x89, 'P', 'N'};
         assertArrayEquals(path, magic, head);
      }
   }
}
