/*
 * Container of parsed elements that prints them in braces and iterates them as ObjectElement
 * values. Iteration walks the inherited elements list by index up to size() and casts each item.
 * The two describe methods differ only in layout: one puts everything on one line with commas, the
 * other puts one element per line, indented deeper.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;

public class JsonArray2 extends CLContainer implements Iterable<ObjectElement> {
    /**
     * Each iterator holds its own position, so every call to iterator() starts again at 0. next()
     * reads the elements list directly by index.
     */
    public static class ItemIterator implements Iterator<ObjectElement> {
        public JsonArray2 container;
        public int index = 0;

        public ItemIterator(JsonArray2 jsonArray2) {
            this.container = jsonArray2;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.index < this.container.size();
        }

        @Override // java.util.Iterator
        public ObjectElement next() {
            ObjectElement objectElement = (ObjectElement) this.container.elements.get(this.index);
            this.index++;
            return objectElement;
        }
    }

    public JsonArray2(char[] content) {
        super(content);
    }

    public static JsonArray2 of(char[] content) {
        return new JsonArray2(content);
    }

    /**
     * Each element is printed with indent raised by TextSpan.defaultFlags and forceIndent lowered
     * by one. The closing brace is indented to the caller's level.
     */
    @Override
    public String describeRange(int indent, int forceIndent) {
        StringBuilder sb = new StringBuilder(logPrefix() + "{\n");
        Iterator<TextSpan> it = this.elements.iterator();
        boolean first = true;
        while (it.hasNext()) {
            TextSpan element = it.next();
            if (first) {
                first = false;
            } else {
                sb.append(",\n");
            }
            sb.append(element.describeRange(TextSpan.defaultFlags + indent, forceIndent + -1));
        }
        sb.append("\n");
        appendIndent(sb, indent);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String describe() {
        // With no elements, the result is the prefix followed by "{  }".
        StringBuilder sb = new StringBuilder(logPrefix() + "{ ");
        boolean first = true;
        Iterator<TextSpan> it = this.elements.iterator();
        while (it.hasNext()) {
            TextSpan element = it.next();
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            sb.append(element.describe());
        }
        sb.append(" }");
        return sb.toString();
    }

    @Override
    @NonNull
    public JsonArray2 clone() {
        return (JsonArray2) super.clone();
    }

    public String toPrettyString() {
        return describeRange(0, 0);
    }

    @Override // java.lang.Iterable
    public Iterator<ObjectElement> iterator() {
        return new ItemIterator(this);
    }
}
