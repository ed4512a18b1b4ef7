/*
 * Immutable name with a width and height; the constructor takes width before height.
 */
package unnamed;

//命名尺寸类
public class NamedSize {
    public static final String CARRIAGE_RETURN  = "\r";   //回车符，ASCII 码值为 13（即 0x0d）
    public final String name;  // 尺寸名
    public final float height;  // 高度
    public final float width;  // 宽度

    // 构造方法
    public NamedSize(String name, float width, float height) {
        this.name = name;
        this.height = height;
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public float getWidth() {
        return width;
    }

    // 是否匹配名字, ignore case；名字末尾的回车符可忽略
    public boolean matchesName(String match) {
        if (name.equalsIgnoreCase(match)) {
            return true;
        }

        // A trailing carriage return on the stored name is dropped before comparing: name "Big\r"
        // matches "big", but a trailing return on the argument is not removed.
        return name.endsWith(CARRIAGE_RETURN)
                && name.substring(0, name.length() - 1).equalsIgnoreCase(match);
    }
}
