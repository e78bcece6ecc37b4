/*
 * Builds a map from each path name in a FileProvider's paths file to a canonical directory, and
 * checks whether a path lies under a root. forAuthority looks up the provider's meta-data, walks
 * the XML start tags, and turns each known tag into a base directory joined with its path
 * attribute. isUnderRoot is the separate prefix test callers use against those roots.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The roots a FileProvider shares: each path name of its paths file (the meta-data
 * android.support.FILE_PROVIDER_PATHS) with the directory it stands for.
 */
public final class PathRoots {
    public final String authority;
    /**
     * Maps each name to a canonical File; a later tag with the same name replaces the earlier one.
     */
    public final Map roots = new HashMap();

    private PathRoots(String authority) {
        this.authority = authority;
    }

    /** The roots of the provider declared with this authority in the manifest. */
    public static PathRoots forAuthority(Context context, String authority) {
        PathRoots strategy = new PathRoots(authority);
        // GET_META_DATA is needed here, or loadXmlMetaData below would find no meta-data to load.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
            int type;
            // Only start tags matter; text, end tags and the root element's other events are
            // skipped.
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                // Unknown tags, and directories the Context returns as null, give a null base and
                // are skipped.
                File base = switch (in.getName()) {
                    case "root-path" -> new File("/");
                    case "files-path" -> context.getFilesDir();
                    case "cache-path" -> context.getCacheDir();
                    case "external-files-path" -> context.getExternalFilesDir(null);
                    case "external-cache-path" -> context.getExternalCacheDir();
                    default -> null;
                };
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                // An entry without a name is dropped; a missing path attribute shares the base
                // directory itself.
                if (base != null && name != null) {
                    // Canonical form resolves ".." and links, so later prefix checks compare real
                    // locations.
                    strategy.roots.put(name, (path == null ? base : new File(base, path)).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Both read errors and getCanonicalFile failures surface as one
            // IllegalArgumentException.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // The parser is closed on success and on failure alike.
            in.close();
        }
        return strategy;
    }

    /** Whether the path is the root itself or lies below it. */
    public static boolean isUnderRoot(String path, String rootPath) {
        // One trailing slash is stripped. For root "/data/files/", "/data/files/a" matches but
        // "/data/files2/a" does not. Root "/" becomes "", so every absolute path matches.
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return path.equals(root) || path.startsWith(root + "/");
    }
}
