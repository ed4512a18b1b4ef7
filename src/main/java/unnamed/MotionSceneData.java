/*
 * Collects transitions and named constraint sets in insertion order and renders them as one
 * brace-delimited text block. Both lists are public and mutable, so callers can also add to them
 * directly.
 */
package unnamed;

import java.util.ArrayList;

public class MotionSceneData {

    public ArrayList<Transition2> transitions = new ArrayList<>();
    public ArrayList<NamedGroup> constraintSets = new ArrayList<>();

    public void addConstraintSet(NamedGroup set) {
        constraintSets.add(set);
    }

    public void addTransition(Transition2 transition) {
        transitions.add(transition);
    }


    @Override
    public String toString() {
        StringBuilder data = new StringBuilder("{\n");
        // Each section is written only when its list is non-empty; with both lists empty the
        // output is just "{\n}\n".
        if (!transitions.isEmpty()) {
            data.append("Transitions:{\n");
            for (Transition2 transition : transitions) {
                // Entries are appended back to back with no separator, so any line breaks must
                // come from each element's own toString.
                data.append(transition.toString());
            }
            data.append("},\n");
        }
        if (!constraintSets.isEmpty()) {
            data.append("ConstraintSets:{\n");
            for (NamedGroup set : constraintSets) {
                data.append(set.toString());
            }
            data.append("},\n");
        }
        return data.append("}\n").toString();
    }

}
