/*
 * Stores float arrays keyed by an object and then by a name, and grows an array on write so any
 * index that was set can be read back.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

// Float arrays stored per object and name; missing entries read as NaN.
public class FloatStore {
    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public float getFloat(Object id, String name, int index) {
        if (!values.containsKey(id)) {
            return Float.NaN;
        }
        HashMap<String, float[]> m = values.get(id);
        if (m == null) {
            return Float.NaN;
        }
        if (!m.containsKey(name)) {
            return Float.NaN;
        }
        float[] a = m.get(name);
        if (a == null) {
            return Float.NaN;
        }
        // A negative index passes this check and throws from the array read below.
        if (a.length <= index) {
            return Float.NaN;
        }
        return a[index];
    }

    public void setFloat(Object id, String name, int index, float value) {
        if (!values.containsKey(id)) {
            HashMap<String, float[]> m = new HashMap<>();
            // The new array is sized index + 1 with earlier slots left at 0, e.g. setting index 3
            // gives [0, 0, 0, value]; reading index 1 then gives 0, index 4 gives NaN.
            float[] a = new float[index + 1];

            a[index] = value;
            m.put(name, a);
            values.put(id, m);
            return;
        }
        HashMap<String, float[]> m = values.get(id);
        if (m == null) {
            m = new HashMap<>();
        }
        if (!m.containsKey(name)) {
            float[] a = new float[index + 1];

            a[index] = value;
            m.put(name, a);
            // Needed when the inner map was null and just created, so it gets stored under id.
            values.put(id, m);
            return;
        }
        float[] a = m.get(name);
        if (a == null) {
            a = new float[0];
        }
        float[] old = a;
        if (old.length <= index) {
            // copyOf pads new slots with 0 and returns a new array, which is why the put below is
            // needed.
            a = Arrays.copyOf(old, index + 1);
        }

        a[index] = value;
        m.put(name, a);
    }

}
