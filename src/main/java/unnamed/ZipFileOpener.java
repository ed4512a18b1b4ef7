package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

/**
 * Opens zip files with an explicit charset for entry names.
 */
public final class ZipFileOpener {
    /**
     * The charset decodes entry names and comments; format errors surface as IOException.
     */
    public static ZipFile openZip(String zipFile, Charset charset) throws IOException {
        return new ZipFile(zipFile, charset);
    }
}
