/*
 * Stores one row of a constraint solver's linear expression sparsely, mapping solver variables to
 * float coefficients. Entries sit in parallel per-slot arrays. A chained hash table keyed by id %
 * hashSize finds a variable's slot, and a doubly linked list through prevIndex and nextIndex,
 * starting at head, keeps live slots in ascending id order for positional access. setCoefficient
 * and addCoefficient insert or update entries and drop any coefficient within EPSILON of zero.
 * Adding or removing an entry updates the variable's usageInRowCount and registers or unregisters
 * the owning row, cache.
 */
package unnamed;

import java.util.Arrays;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.ArrayRow;

public class SparseRow implements ArrayRow.ArrayRowVariables {
    public static final boolean DEBUG = false;
    public static final boolean VERBOSE = true;

    /**
     * Coefficients strictly between -0.001 and 0.001 count as zero, so 0.0005 is never stored.
     */
    public static float EPSILON = 0.001f;

    /**
     * -1 marks an empty slot in variableIds, an empty bucket in hashTable, and the end of a hash
     * chain or of the linked list.
     */
    public final int emptyIndex = -1;
    public int capacity = 16;
    /**
     * The bucket count stays 16 because grow only enlarges the per-slot arrays, so chains lengthen
     * as the row fills.
     */
    public int hashSize = 16;
    // Buckets keyed by variable id, chained through hashNext
    public int[] hashTable = new int[hashSize];
    public int[] hashNext = new int[capacity];

    public int[] variableIds = new int[capacity];

    // Used slots form a doubly linked list starting at head
    public float[] coefficients = new float[capacity];
    public int[] prevIndex = new int[capacity];
    public int[] nextIndex = new int[capacity];

    /**
     * Count of live slots. head is the lowest-id live slot, or -1 when the row is empty.
     */
    public int size = 0;
    public int head = -1;

    public final ArrayRow cache;
    /**
     * Resolves stored ids back to SolverVariable objects through variablesById.
     */
    public final ObjectPools variables;

    public SparseRow(ArrayRow row, ObjectPools pool) {
        cache = row;
        variables = pool;
        // Java zero-fills new arrays, and 0 is a valid slot and id, so clear must mark every slot
        // and bucket empty before use.
        clear();
    }

    /**
     * Appends the slot to the tail of its bucket's chain; for example, id 35 goes to bucket 3. The
     * slot must not already be chained.
     */
    public final void insertIntoHash(SolverVariable variable, int index) {
        int key = variable.id % hashSize;
        int firstIndex = hashTable[key];

        if (firstIndex != emptyIndex) {
            int i = firstIndex;
            while (hashNext[i] != -1) {
                i = hashNext[i];
            }
            hashNext[i] = index;
        } else {
            hashTable[key] = index;
        }

        hashNext[index] = -1;
    }

    /**
     * Fills the slot's fields and leaves it unlinked; the caller must then link it into the list
     * and the hash table.
     */
    public final void addVariable(int index, SolverVariable variable, float delta) {
        variableIds[index] = variable.id;
        coefficients[index] = delta;
        prevIndex[index] = -1;
        nextIndex[index] = -1;
        variable.addToRow(cache);
        variable.usageInRowCount++;
        size++;
    }

    public final void dump() {
        for (int i = 0; i < hashSize; i++) {
            if (hashTable[i] != -1) {
                String hash = hashCode() + " hash [" + i + "] => ";
                int index = hashTable[i];
                boolean done = false;

                while (!done) {
                    hash += " " + variableIds[index];

                    if (hashNext[index] != -1) {
                        index = hashNext[index];
                    } else {
                        done = true;
                    }
                }
                System.out.println(hash);
            }
        }
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public int indexOf(SolverVariable variable) {
        if (size == 0 || variable == null) {
            return -1;
        }

        int id = variable.id;
        int key = id % hashSize;
        int idx = hashTable[key];

        if (idx == -1) {
            return -1;
        }

        // The bucket's first slot is checked directly, and then the chain is walked until the id
        // matches or the chain ends.
        if (variableIds[idx] == id) {
            return idx;
        }

        while (idx != -1 && variableIds[idx] != id) {
            idx = hashNext[idx];
        }

        if (idx == -1) {
            return -1;
        }

        if (variableIds[idx] == id) {
            return idx;
        }

        return -1;
    }

    @Override
    public boolean containsVariable(SolverVariable variable) {
        return indexOf(variable) != -1;
    }

    @Override
    public SolverVariable getVariable(int index) {
        // Walks index steps from head, so positional access costs O(index) and returns null past
        // the end.
        if (size == 0) {
            return null;
        }

        int idx = head;

        for (int i = 0; i < size; i++) {

            if (i == index && idx != -1) {
                return variables.variablesById[variableIds[idx]];
            }

            idx = nextIndex[idx];
            if (idx == -1) break;
        }
        return null;
    }

    @Override
    public void negate() {
        int idx = head;

        for (int i = 0; i < size; i++) {
            coefficients[idx] *= -1;
            idx = nextIndex[idx];
            if (idx == -1) break;
        }
    }

    @Override
    public float updateFromRow(ArrayRow row, boolean addVarToRow) {
        // Substitutes the given row's definition for its constant variable. If this row holds that
        // variable with coefficient 2 and the given row has y at 3, the variable is removed and y
        // gains 6. The returned amount is the replaced coefficient.
        float amount = getCoefficient(row.constant);

        removeVariable(row.constant, addVarToRow);

        // The other row must also use SparseRow storage, or this cast throws ClassCastException.
        SparseRow tempVariables = (SparseRow) row.variables;

        int k = 0;
        int j = 0;

        int numElems = tempVariables.getSize();

        // Scans raw slots, skipping empty ones (id -1), and stops once numElems live entries have
        // been seen.
        while (k < numElems) {
            int id = tempVariables.variableIds[j];
            if (id != -1) {
                float val = tempVariables.coefficients[j];
                SolverVariable basicElement = variables.variablesById[id];
                addCoefficient(basicElement, val * amount, addVarToRow);
                k++;
            }
            j++;
        }

        return amount;
    }

    @Override
    public float getCoefficient(SolverVariable variable) {
        int index = indexOf(variable);
        if (index != -1) {
            return coefficients[index];
        }
        return 0;
    }

    @Override
    public void print() {
        System.out.print("{ ");
        for (int i = 0; i < size; i++) {
            SolverVariable v = getVariable(i);
            if (v != null) {
                System.out.print(v + " = " + coefficientAt(i) + " ");
            }
        }
        System.out.println(" }");
    }

    @Override
    public float coefficientAt(int index) {
        int idx = head;
        for (int i = 0; i < size; i++) {
            if (i == index) {
                return coefficients[idx];
            }
            idx = nextIndex[idx];
            if (idx == -1) break;
        }
        return 0;
    }

    @Override
    public void addCoefficient(SolverVariable variable, float value, boolean addVarToRow) {
        // Adding a near-zero delta does nothing. A sum that cancels, such as 0.5 + -0.4995, is set
        // to zero and the entry is removed.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }

        int index = indexOf(variable);
        if (index == -1) {
            setCoefficient(variable, value);
        } else {
            float coefficient = coefficients[index] + value;
            coefficients[index] = coefficient;
            if (coefficient > -EPSILON && coefficient < EPSILON) {
                coefficients[index] = 0;
                removeVariable(variable, addVarToRow);
            }
        }
    }

    @Override
    public float removeVariable(SolverVariable variable, boolean removeFromCache) {
        int previous, next;
        int index = indexOf(variable);

        if (index == -1) {
            return 0;
        }

        // Must come before clearing variableIds, because removeFromHash finds the slot by
        // comparing stored ids.
        removeFromHash(variable);

        float value = coefficients[index];
        if (head == index) {
            head = nextIndex[index];
        }

        // An id of -1 frees the slot for findEmptySlot to reuse.
        variableIds[index] = emptyIndex;
        previous = prevIndex[index];
        if (previous != -1) {
            nextIndex[previous] = nextIndex[index];
        }
        next = nextIndex[index];
        if (next != -1) {
            prevIndex[next] = prevIndex[index];
        }

        size--;
        variable.usageInRowCount--;
        if (removeFromCache) {
            variable.removeFromRow(cache);
        }
        return value;
    }

    @Override
    public void divideAll(float value) {
        // Float division: dividing by 0 turns every coefficient into an infinity or NaN.
        int idx = head;
        for (int i = 0; i < size; i++) {
            coefficients[idx] /= value;
            idx = nextIndex[idx];
            if (idx == -1) break;
        }
    }

    /**
     * Linear scan for the first slot whose id is -1; returns -1 when every slot is live.
     */
    public final int findEmptySlot() {
        for (int i = 0; i < capacity; i++) {
            if (variableIds[i] == -1) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setCoefficient(SolverVariable variable, float value) {
        if (value > -EPSILON && value < EPSILON) {
            removeVariable(variable, true);
            return;
        }

        // An empty row has every slot free, so slot 0 is used and becomes head.
        if (size == 0) {
            addVariable(0, variable, value);
            insertIntoHash(variable, 0);
            head = 0;
            return;
        }

        int index = indexOf(variable);
        if (index != -1) {
            coefficients[index] = value;
            return;
        }

        // Growing once size + 1 reaches capacity keeps a free slot: at capacity 16, inserting a
        // 16th variable first grows the arrays to 32.
        if (size + 1 >= capacity) {
            grow();
        }

        int current = head;

        int previous = -1;
        // previous ends as the last slot with a smaller id. For ids 2, 5 and 9 and a new 7, it is
        // the slot holding 5; -1 means the new entry becomes head.
        for (int i = 0; i < size; i++) {
            int idx = variableIds[current];
            if (idx == variable.id) {
                coefficients[current] = value;
                return;
            }

            if (idx < variable.id) {
                previous = current;
            }
            current = nextIndex[current];
            if (current == -1) break;
        }

        insertEntry(previous, variable, value);
    }

    /**
     * Arrays.copyOf pads with zeros, so the new half of variableIds and hashNext is reset to -1.
     * New prevIndex and nextIndex entries are set when a slot is linked.
     */
    public final void grow() {
        capacity *= 2;
        variableIds = Arrays.copyOf(variableIds, capacity);
        coefficients = Arrays.copyOf(coefficients, capacity);
        prevIndex = Arrays.copyOf(prevIndex, capacity);
        nextIndex = Arrays.copyOf(nextIndex, capacity);
        hashNext = Arrays.copyOf(hashNext, capacity);
        for (int j = capacity / 2; j < capacity; j++) {
            variableIds[j] = -1;
            hashNext[j] = -1;
        }
    }

    /**
     * Unlinks the variable's slot from its bucket chain and clears the slot's hashNext. Does
     * nothing if the id is not found.
     */
    public final void removeFromHash(SolverVariable variable) {
        int key = variable.id % hashSize;
        int nextIndex = hashTable[key];
        if (nextIndex == emptyIndex) {
            return;
        }

        if (variableIds[nextIndex] == variable.id) {
            hashTable[key] = hashNext[nextIndex];
            hashNext[nextIndex] = -1;
        } else {
            int current = nextIndex;
            nextIndex = hashNext[nextIndex];

            while (nextIndex != -1 && variableIds[nextIndex] != variable.id) {
                current = nextIndex;
                nextIndex = hashNext[nextIndex];
            }

            if (nextIndex != -1 && variableIds[nextIndex] == variable.id) {
                hashNext[current] = hashNext[nextIndex];
                hashNext[nextIndex] = -1;
            }
        }
    }

    /**
     * Links the new slot after previous, or before head when previous is -1, fixes the successor's
     * back link, and then chains the slot into the hash table.
     */
    public final void insertEntry(int previous, SolverVariable variable, float value) {
        int nextEntry = findEmptySlot();

        addVariable(nextEntry, variable, value);

        if (previous != -1) {
            prevIndex[nextEntry] = previous;
            nextIndex[nextEntry] = nextIndex[previous];
            nextIndex[previous] = nextEntry;
        } else {
            prevIndex[nextEntry] = -1;
            if (size > 0) {
                nextIndex[nextEntry] = head;
                head = nextEntry;
            } else {
                nextIndex[nextEntry] = -1;
            }
        }

        if (nextIndex[nextEntry] != -1) {
            prevIndex[nextIndex[nextEntry]] = nextEntry;
        }

        insertIntoHash(variable, nextEntry);
    }

    @Override
    public void clear() {
        // Unregisters this row from each variable while the ids are still present, because the
        // walk through getVariable needs them.
        for (int i = 0; i < size; i++) {
            SolverVariable v = getVariable(i);
            if (v != null) {
                v.removeFromRow(cache);
            }
        }

        for (int i = 0; i < capacity; i++) {
            variableIds[i] = -1;
            hashNext[i] = -1;
        }

        for (int i = 0; i < hashSize; i++) {
            hashTable[i] = -1;
        }

        size = 0;
        head = -1;
    }

    @Override
    public String toString() {
        // Lists each entry with its list neighbours as p and n, or none at either end.
        String result = hashCode() + " { ";
        for (int i = 0; i < size; i++) {
            SolverVariable v = getVariable(i);
            if (v != null) {
                result += v + " = " + coefficientAt(i) + " ";
                int k = indexOf(v);
                result += "[p: ";
                if (prevIndex[k] != -1) {
                    result += variables.variablesById[variableIds[prevIndex[k]]];
                } else {
                    result += "none";
                }
                result += ", n: ";
                if (nextIndex[k] != -1) {
                    result += variables.variablesById[variableIds[nextIndex[k]]];
                } else {
                    result += "none";
                }
                result += "]";
            }
        }
        result += " }";
        return result;
    }

    @Override
    public int getKind() {
        return 0;
    }
}
