package unnamed;

/**
 * A room-style purchase, use or unlock finished (RoomDecorateActivity, PackageMallActivity); an
 * open PackageMallDetailDialog closes on it.
 */
public class BusEvent {
}
