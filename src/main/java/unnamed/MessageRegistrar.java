package unnamed;

public class MessageRegistrar {

    public static void register() {
        EventDispatcher.getInstance().dispatch(new MessageRegistrar());
    }

}
