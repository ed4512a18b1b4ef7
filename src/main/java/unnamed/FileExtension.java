/*
 * Lists the JSON, ZIP and GZIP suffixes. toString gives the suffix, and getTempFileName gives a
 * temp name such as ".temp.json".
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public enum FileExtension {
  JSON( ".json"),
  ZIP( ".zip"),
  GZIP( ".gz");
  public final String extension;

  FileExtension(String extension) {
    this.extension = extension;
  }

  public String getTempFileName() {
    return ".temp" + extension;
  }

  @Override public String toString() {
    return extension;
  }
}
