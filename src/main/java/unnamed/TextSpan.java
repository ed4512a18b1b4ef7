/*
 * Marks a span of a character array by start and end indices, both inclusive, and links it to a
 * parent CLContainer and a nesting depth. A new span has both indices unset (start -1, end
 * Long.MAX_VALUE). setStart fixes the start, and the first close fixes the end and hands the span
 * to its parent. After that, currentText and toString read the covered characters. equals and
 * hashCode use chars, start, end, depth and parent together.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import androidx.annotation.NonNull;

public class TextSpan implements Cloneable {
    public static int defaultFlags = 2;
    public int depth;
    // Long.MAX_VALUE means the span has not been closed yet
    public long end;
    // -1 means the start has not been set yet
    public long start;
    public CLContainer parent;
    public final char[] chars;
    public static int maxDepth = 80;

    public TextSpan(char[] cs) {
        this.end = Long.MAX_VALUE;
        this.start = -1L;
        this.chars = cs;
    }

    public String logPrefix() {
        if (DebugFlags.DEBUG) {
            return this.getSimpleName() + " -> ";
        }
        return "";
    }

    public void appendIndent(StringBuilder stringBuilder, int n) {
        for (int i = 0; i < n; ++i) {
            stringBuilder.append(' ');
        }
    }

    public String describeRange(int n, int n2) {
        return "";
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the chars array and the parent. The
     * catch cannot run because the class implements Cloneable.
     */
    @Override
    @NonNull
    public TextSpan clone() {
        try {
            return (TextSpan)super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError();
        }
    }

    /**
     * With chars "abc", start 0 and end 1 this returns "ab". If end is unset or below start, only
     * the character at start comes back, so start must be set on non-empty chars or substring gets
     * index -1 and throws.
     */
    public String currentText() {
        String string = new String(this.chars);
        if (string.length() < 1) {
            return "";
        }
        long l = this.end;
        if (l != Long.MAX_VALUE) {
            long l2 = this.start;
            if (l >= l2) {
                return string.substring((int)l2, (int)l + 1);
            }
        }
        long l3 = this.start;
        return string.substring((int)l3, (int)l3 + 1);
    }

    public String describe() {
        return "";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextSpan)) {
            return false;
        }
        TextSpan textSpan = (TextSpan)object;
        if (this.start != textSpan.start) {
            return false;
        }
        if (this.end != textSpan.end) {
            return false;
        }
        if (this.depth != textSpan.depth) {
            return false;
        }
        if (!Arrays.equals(this.chars, textSpan.chars)) {
            return false;
        }
        return Objects.equals((Object)this.parent, (Object)textSpan.parent);
    }

    public TextSpan getParent() {
        return this.parent;
    }

    public long getEnd() {
        return this.end;
    }

    /**
     * Only JsonNumber spans hold a number; any other span reports NaN here and 0 from getIntValue.
     */
    public float getFloatValue() {
        if (this instanceof JsonNumber) {
            return ((JsonNumber)this).getFloatValue();
        }
        return Float.NaN;
    }

    public int getIntValue() {
        if (this instanceof JsonNumber) {
            return ((JsonNumber)this).getIntValue();
        }
        return 0;
    }

    public long getStart() {
        return this.start;
    }

    public int getDepth() {
        return this.depth;
    }

    /**
     * Class.toString gives "class unnamed.TextSpan", and cutting after the last '.' leaves
     * "TextSpan".
     */
    public String getSimpleName() {
        String string = this.getClass().toString();
        return string.substring(string.lastIndexOf(46) + 1);
    }

    public boolean hasChars() {
        boolean bl = this.chars != null && this.chars.length >= 1;
        return bl;
    }

    /**
     * A start below -1 makes both hasStart and isStartUnset return false.
     */
    public boolean hasStart() {
        return this.start > -1L;
    }

    public boolean hasEnd() {
        return this.end != Long.MAX_VALUE;
    }

    public boolean isStartUnset() {
        return this.start == -1L;
    }

    // Only the first call sets the end; the parent is then notified
    public void close(long l) {
        // Because the end is checked against the sentinel, close adds a span to its parent at most
        // once, however often it runs.
        if (this.end != Long.MAX_VALUE) {
            return;
        }
        this.end = l;
        if (DebugFlags.DEBUG) {
            System.out.println("closing " + this.hashCode() + " -> " + this);
        }
        if (this.parent != null) {
            this.parent.add(this);
        }
    }

    @Override
    public int hashCode() {
        int n = Arrays.hashCode(this.chars) * 31;
        long l = this.start;
        long l2 = this.end;
        // Each long is folded as its high half XOR its low half. The hash covers the same fields
        // that equals compares, so equal spans hash alike.
        int n2 = (n + (int)(l ^ l >>> 32)) * 31 + (int)(l2 ^ l2 >>> 32);
        int n3 = this.parent != null ? this.parent.hashCode() : 0;
        return (n2 * 31 + n3) * 31 + this.depth;
    }

    public void setParent(CLContainer cLContainer) {
        this.parent = cLContainer;
    }

    public void setDepth(int n) {
        this.depth = n;
    }

    public void setStart(long l) {
        this.start = l;
    }

    @Override
    public String toString() {
        // An unclosed span, or one whose start is past its end, is shown as INVALID instead of
        // being sliced, since substring would throw for those indices.
        if (this.start > this.end || this.end == Long.MAX_VALUE) {
            return this.getClass() + " (INVALID, " + this.start + "-" + this.end + ")";
        }
        String string = new String(this.chars).substring((int)this.start, (int)this.end + 1);
        return this.getSimpleName() + " (" + this.start + " : " + this.end + ") <<" + string + ">>";
    }
}
