/*
 * Abstract base that stores a root File; subclasses implement getRoot.
 */
package unnamed;

import java.io.File;

public abstract class FileRoot {

    public final File root;

    public FileRoot(File root) {
        Preconditions.checkNotNullParameter(root, "root");
        this.root = root;
    }

    public abstract File getRoot();
}
