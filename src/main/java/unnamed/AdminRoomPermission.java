package unnamed;

/**
 * Flags for a room admin who is not the owner (owners get AllowAllPermissions). Answers as the
 * baseline permission.
 */
public class AdminRoomPermission extends DefaultRoomPermission {
}
