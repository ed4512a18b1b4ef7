package unnamed;

/**
 * The type OkHttpDownloader implements (an image downloader over an OkHttp client); the implementer
 * declares no members of it, so none are written here.
 */
public interface Downloader {
}
