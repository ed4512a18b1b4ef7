/*
 * ValueResource specialised to hold a File.
 */
package unnamed;

import java.io.File;

public class FileHolder extends ValueResource<File> {

   public FileHolder(File f) {
      super(f);
   }
}
