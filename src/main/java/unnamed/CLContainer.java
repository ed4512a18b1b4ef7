/*
 * Keeps an ordered list of child spans and gives JSON-like access to it, either by index or by key
 * when the children are ObjectElement key-value pairs. The typed getters throw CLParsingException
 * on a bad index or missing key; for arrays, objects, booleans and strings they also throw on a
 * wrong type. The opt methods and find return null instead, or NaN in the case of optFloat. put
 * replaces a value in place or appends a new pair, remove drops every pair with the key, and clone
 * copies the child list so the copy owns its children.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Objects;
import androidx.annotation.NonNull;

public class CLContainer extends TextSpan {
    /**
     * Children in insertion order. find, getValue, put and remove cast every entry to
     * ObjectElement, so key-based calls expect a list made only of pairs.
     */
    public ArrayList<TextSpan> elements = new ArrayList<>();

    public CLContainer(char[] content) {
        super(content);
    }

    /**
     * Factory that wraps the given characters in a new, empty container.
     */
    public static TextSpan create(final char[] content) {
        return new CLContainer(content);
    }

    /**
     * Appends without checking for an existing key, so repeated keys can occur; key lookups then
     * return the first match.
     */
    public void add(TextSpan element) {
        elements.add(element);

        if (DebugFlags.DEBUG) {
            System.out.println("added element " + element + " to " + this);
        }
    }

    /**
     * Checking the bounds here makes a bad index, such as 3 on a three-element list, surface as
     * CLParsingException rather than IndexOutOfBoundsException.
     */
    public TextSpan getElement(int index) throws CLParsingException {
        if (index < 0 || index >= elements.size()) {
            throw new CLParsingException("no element at index " + index, this);
        }

        return elements.get(index);
    }

    /**
     * super.clone would leave the copy sharing this elements list. The loop builds a fresh list of
     * cloned children and sets each child's parent to the copy, so adding or removing children on
     * one container does not change the other.
     */
    @NonNull
    @Override
    public CLContainer clone() {
        CLContainer copy = (CLContainer) super.clone();

        ArrayList<TextSpan> elements = new ArrayList<>(this.elements.size());
        for (TextSpan element : this.elements) {
            TextSpan child = element.clone();
            child.setParent(copy);
            elements.add(child);
        }
        copy.elements = elements;

        return copy;
    }

    /**
     * Scans in list order and returns the value of the first ObjectElement whose text equals key.
     * An entry that is not an ObjectElement makes the cast fail with ClassCastException.
     */
    public TextSpan getValue(String key) throws CLParsingException {
        for (TextSpan element : elements) {
            ObjectElement obj = (ObjectElement) element;
            if (obj.currentText().equals(key)) {
                return obj.getValue();
            }
        }

        throw new CLParsingException("no element for key <" + key + ">", this);
    }

    public JsonArray getArray(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (!(e instanceof JsonArray)) {
            throw new CLParsingException("no array at index " + index, this);
        }

        return (JsonArray) e;
    }

    public JsonArray2 getObject(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (!(e instanceof JsonArray2)) {
            throw new CLParsingException("no object at index " + index, this);
        }

        return (JsonArray2) e;
    }

    public boolean getBoolean(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (!(e instanceof CLBoolean)) {
            throw new CLParsingException("no boolean at index " + index, this);
        }
        CLBoolean b = (CLBoolean) e;

        return b.getBoolean();
    }

    /**
     * The lookup goes through getValue, so a missing key throws there, before the type check runs.
     */
    public JsonArray getArray(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (!(e instanceof JsonArray)) {
            throw new CLParsingException("no array found for key <" + key + ">, found [" + e.getSimpleName() + "] : " + e, this);
        }

        return (JsonArray) e;
    }

    /**
     * If key holds a value that is not an array, optArray returns null and put replaces that value
     * with a new empty array.
     */
    public JsonArray getOrCreateArray(String key) {
        JsonArray array = optArray(key);
        if (array != null) {
            return array;
        }

        array = new JsonArray(new char[0]);
        put(key, array);

        return array;
    }

    /**
     * Returns null both when key is absent and when its value is not a JsonArray.
     */
    public JsonArray optArray(String key) {
        TextSpan e = find(key);
        if (!(e instanceof JsonArray)) {
            return null;
        }

        return (JsonArray) e;
    }

    public boolean getBoolean(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (!(e instanceof CLBoolean)) {
            throw new CLParsingException("no boolean found for key <" + key + ">, found [" + e.getSimpleName() + "] : " + e, this);
        }

        return ((CLBoolean) e).getBoolean();
    }

    public float getFloat(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (e == null) {
            throw new CLParsingException("no float at index " + index, this);
        }

        return e.getFloatValue();
    }

    /**
     * NaN stands for both a missing key and a value that is not a JsonNumber. Test the result with
     * Float.isNaN, because NaN never equals itself.
     */
    public float optFloat(String key) {
        TextSpan e = find(key);
        if (e instanceof JsonNumber) {
            return e.getFloatValue();
        }

        return Float.NaN;
    }

    public float getFloat(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (e == null) {
            throw new CLParsingException("no float found for key <" + key + ">, found [" + e.getSimpleName() + "] : " + e, this);
        }

        return e.getFloatValue();
    }

    public int getInt(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (e == null) {
            throw new CLParsingException("no int at index " + index, this);
        }

        return e.getIntValue();
    }

    public int getInt(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (e == null) {
            throw new CLParsingException("no int found for key <" + key + ">, found [" + e.getSimpleName() + "] : " + e, this);
        }

        return e.getIntValue();
    }

    /**
     * Same scan as getValue, but returns null instead of throwing when no key matches.
     */
    public TextSpan find(String key) {
        for (TextSpan element : elements) {
            ObjectElement obj = (ObjectElement) element;
            if (obj.currentText().equals(key)) {
                return obj.getValue();
            }
        }

        return null;
    }

    public JsonArray2 optObject(String key) {
        TextSpan e = find(key);
        if (!(e instanceof JsonArray2)) {
            return null;
        }

        return (JsonArray2) e;
    }

    public JsonArray2 getObject(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (!(e instanceof JsonArray2)) {
            throw new CLParsingException("no object found for key <" + key + ">, found [" + e.getSimpleName() + "] : " + e, this);
        }

        return (JsonArray2) e;
    }

    /**
     * Returns null for any index outside 0 to size() - 1.
     */
    public TextSpan optElement(int index) {
        if (index < 0 || index >= elements.size()) {
            return null;
        }

        return elements.get(index);
    }

    public String getString(int index) throws CLParsingException {
        TextSpan e = getElement(index);
        if (!(e instanceof QuotedLiteral)) {
            throw new CLParsingException("no string at index " + index, this);
        }

        return e.currentText();
    }

    public String optString(int index) {
        TextSpan e = optElement(index);
        if (e instanceof QuotedLiteral) {
            return e.currentText();
        }

        return null;
    }

    public String optString(String key) {
        TextSpan e = find(key);
        if (e instanceof QuotedLiteral) {
            return e.currentText();
        }

        return null;
    }

    /**
     * Compares only ObjectElement entries and skips any other element instead of casting it.
     */
    public boolean has(String key) {
        for (TextSpan element : elements) {
            if ((element instanceof ObjectElement) && ((ObjectElement) element).currentText().equals(key)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keys come back in list order, with duplicates included.
     */
    public ArrayList<String> keys() {
        ArrayList<String> sets = new ArrayList<String>();
        for (TextSpan element : elements) {
            if (element instanceof ObjectElement) {
                sets.add(((ObjectElement) element).currentText());
            }
        }

        return sets;
    }

    /**
     * Updates only the first entry with this key and then returns, so later duplicates keep their
     * old values. When no entry matches, a new pair from ObjectElement.parse is appended at the
     * end.
     */
    public void put(String key, TextSpan value) {
        for (TextSpan element : elements) {
            ObjectElement obj = (ObjectElement) element;
            if (obj.currentText().equals(key)) {
                obj.setValue(value);
                return;
            }
        }

        ObjectElement obj = (ObjectElement) ObjectElement.parse(key, value);
        elements.add(obj);
    }

    public void putFloat(String key, float value) {
        put(key, new JsonNumber(value));
    }

    public void putString(String key, String value) {
        // The span covers the whole string: start 0 and end value.length() - 1, so "abc" gives 0
        // and 2.
        TextSpan text = new QuotedLiteral(value.toCharArray());
        text.setStart(0);
        text.close(value.length() - 1);

        put(key, text);
    }

    public void remove(String key) {
        // Matches are collected first and removed in a second loop, because removing from elements
        // while iterating over it throws ConcurrentModificationException. Every entry with the key
        // is removed, duplicates included.
        ArrayList<TextSpan> remove = new ArrayList<>();
        for (TextSpan element : elements) {
            ObjectElement obj = (ObjectElement) element;
            if (obj.currentText().equals(key)) {
                remove.add(element);
            }
        }
        for (TextSpan element : remove) {
            elements.remove(element);
        }
    }

    public void clear() {
        elements.clear();
    }

    /**
     * Equality, like hashCode, depends only on the children list. Two containers with equal
     * children are therefore equal whatever characters they were built from.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CLContainer)) {
            return false;
        }

        CLContainer container = (CLContainer) o;
        return elements.equals(container.elements);
    }

    @Override
    public int hashCode() {
        return Objects.hash(elements);
    }

    /**
     * The error message names the type that was found, or reads null when the value is null.
     */
    public String getString(String key) throws CLParsingException {
        TextSpan e = getValue(key);
        if (!(e instanceof QuotedLiteral)) {
            throw new CLParsingException("no string found for key <" + key + ">, found [" +
                    ((e != null) ? e.getSimpleName() : null) + "] : " + e, this);
        }

        return e.currentText();
    }

    public int size() {
        return elements.size();
    }

    /**
     * Joins the children with "; ", so two children a and b give the parent's text followed by " =
     * <a; b >".
     */
    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        for (TextSpan element : elements) {
            if (content.length() > 0) {
                content.append("; ");
            }
            content.append(element);
        }
        return super.toString() + " = <" + content + " >";
    }
}
