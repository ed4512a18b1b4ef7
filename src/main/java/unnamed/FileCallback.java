/*
 * Callbacks reporting a file result, an IOException failure, or completion.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileCallback {
    void onSuccess(File response);

    void onError(IOException e);

    void onComplete();
}
