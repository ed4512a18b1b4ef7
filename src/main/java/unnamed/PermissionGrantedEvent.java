package unnamed;

/** The user got onto a mic, so the record permission was granted. */
public class PermissionGrantedEvent {
}
