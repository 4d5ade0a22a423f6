package assets;

/**
 * Turns a path inside the app's assets folder into the absolute path under which a WebView reads
 * the APK's assets, so that "file://" + resolvePath(path) loads the asset.
 */
public final class AssetPaths {
   // Android serves the APK's assets to WebViews under file:///android_asset/.
   private static final String ASSET_ROOT = "/android_asset/";

   public static String resolvePath(String relative) {
      return ASSET_ROOT + relative;
   }
}
