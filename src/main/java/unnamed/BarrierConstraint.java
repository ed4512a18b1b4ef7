/*
 * Models a barrier as a list of constraint references plus a direction and a margin. Each setter
 * also writes its value into the properties map of ConstraintBase, under the keys contains,
 * direction and margin. The content constructor parses properties first and then rebuilds the
 * reference list from contains. addReference and addReferenceByName append a reference and then
 * rewrite contains in full.
 */
package unnamed;

import java.util.ArrayList;
import androidx.constraintlayout.core.state.ConstraintReference;

public class BarrierConstraint extends ConstraintBase {

    public BarrierConstraint(String helper) {
        super(helper, new Spec(SPECS.get(Type.BARRIER)));
    }

    public BarrierConstraint(String helper, String content) {
        // The constraints list already exists at this point because field initializers run right
        // after super returns, before the rest of this body.
        super(helper, new Spec(SPECS.get(Type.BARRIER)), content);
        properties = parseProperties();
        if(properties.containsKey("contains"))
            ConstraintReference.parseReferences(properties.get("contains"), constraints);
    }

    public ArrayList<ConstraintReference> constraints = new ArrayList<>();

    public Barrier.Direction direction = null;

    public Barrier.Direction getDirection() {
        return direction;
    }

    public BarrierConstraint addReference(ConstraintReference ref) {
        constraints.add(ref);
        properties.put("contains", referencesAsString());
        return this;
    }

    public BarrierConstraint addReferenceByName(String ref) {
        return addReference(ConstraintReference.fromName(ref));
    }

    public int margin = Integer.MIN_VALUE;

    public int getMargin() {
        return margin;
    }

    /**
     * Returns an empty string when there are no references; otherwise joins each reference's
     * toString with no separator inside brackets, so two references give "[" + first + second +
     * "]".
     */
    public String referencesAsString() {
        if(constraints.isEmpty()) return "";
        StringBuilder sb = new StringBuilder("[");
        for(ConstraintReference ref: constraints) {
            sb.append(ref.toString());
        }
        sb.append("]");
        return sb.toString();
    }

    public void setDirection(Barrier.Direction direction) {
        this.direction = direction;
        properties.put("direction", DIRECTIONS.get(direction));
    }

    public void setMargin(int margin) {
        this.margin = margin;
        properties.put("margin", String.valueOf(margin));
    }
}
