package unnamed;

/**
 * 标记接口
 */
public @TypeMarker interface ServiceMarker {
}
