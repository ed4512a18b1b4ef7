package unnamed;

@Keep
public interface Marker2 {
}
