package unnamed;

import java.io.IOException;
import androidx.annotation.NonNull;

/**
 * Single-method fetcher. Implementations report I/O failures by throwing IOException.
 */
public interface DataFetcher {

  /**
   * Fetches the given URL.
   *
   * @param dohUrl URL to fetch.
   * @return the response for the URL.
   * @throws IOException when an I/O error occurs.
   */
  @ApiSafe
  @NonNull
  HttpResponse2 fetch(@NonNull String dohUrl) throws IOException;

}
