package unnamed;

/** EventBus event: result of an Alipay payment; label is the order, size the status, name its text. */
public class PayResultEvent {
    public String label;
    public int size;
    public String name;

    public PayResultEvent(String label, int size, String name) {
        this.label = label;
        this.size = size;
        this.name = name;
    }
}
