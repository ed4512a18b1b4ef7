package unnamed;

public class TextHolder2 {
    /**
     * 需要绑定的text
     */
    public String text;
    /**
     * 设置数据
     *
     * @param text 需要显示的文本
     */
    public TextHolder2(String text) {
        // The text is stored as given. Null is not rejected, and the field stays writable.
        this.text = text;
    }
}
