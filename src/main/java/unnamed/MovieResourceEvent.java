package unnamed;

/** Posted by GifView.setMovieResource before a new movie resource is loaded. Carries no data. */
public class MovieResourceEvent {
}
