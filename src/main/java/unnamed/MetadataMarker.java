package unnamed;

/**
 * This marks availability from version 1.3. The interface declares no members.
 */
@SinceVersion(version = "1.3")
public interface MetadataMarker {
}
