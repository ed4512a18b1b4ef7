package unnamed;

/** Marker of the MVP model interfaces. */
public interface BaseModel {
}
