package unnamed;

/** Posted by UserManager when the author-sign info is reloaded. */
public class AuthorSignEvent {
}
