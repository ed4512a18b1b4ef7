package unnamed;

/** RoomMessageHelper under the name some callers use (its statics are inherited). */
public class GoodsNumCache extends RoomMessageHelper {
}
