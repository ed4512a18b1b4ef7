/*
 * Builds a helper element with left, right, start and end anchors. Each setter overload records a
 * target, margin and gone margin on that side's AnchorBuilder, then stores the builder's string
 * form in configMap under the side's name. Both constructors set the helper type to the
 * horizontal-chain type name. The two-argument constructor also takes a source config and parses
 * it into configMap; when that map has a contains entry, the entry is passed to ContainsParser
 * along with elements.
 */
package unnamed;

public class ConstraintBuilder extends HelperElement {

    /**
     * The anchors are public and can be written directly, but configMap only picks up a change
     * when a setter serializes the anchor again.
     */
    public AnchorBuilder left = new AnchorBuilder(ConstraintSpec.HorizontalSide.LEFT);
    public AnchorBuilder right =  new AnchorBuilder(ConstraintSpec.HorizontalSide.RIGHT);
    public AnchorBuilder start =  new AnchorBuilder(ConstraintSpec.HorizontalSide.START);
    public AnchorBuilder end =  new AnchorBuilder(ConstraintSpec.HorizontalSide.END);

    public AnchorBuilder getEnd() {
        return end;
    }

    public AnchorBuilder getRight() {
        return right;
    }

    public AnchorBuilder getLeft() {
        return left;
    }

    public AnchorBuilder getStart() {
        return start;
    }

    public void setEnd(ConstraintSpec.AnchorTarget part) {
        setEnd(part, 0);
    }

    /**
     * The shorter overloads default the margin to 0 and the gone margin to Integer.MIN_VALUE, so
     * setEnd(p) becomes setEnd(p, 0, Integer.MIN_VALUE); left, right and start follow the same
     * pattern.
     */
    public void setEnd(ConstraintSpec.AnchorTarget part, int margin, int gone) {
        end.target = part;
        end.margin = margin;
        end.goneMargin = gone;
        configMap.put("end", end.toString());
    }

    public void setEnd(ConstraintSpec.AnchorTarget part, int margin) {
        setEnd(part, margin, Integer.MIN_VALUE);
    }

    public class AnchorBuilder extends HelperElement.AnchorSpec {

        public AnchorBuilder(ConstraintSpec.HorizontalSide sideFrom) {
            // Maps the horizontal side to the Side constant with the same name; valueOf throws
            // IllegalArgumentException if Side has no constant of that name.
            super(ConstraintSpec.Side.valueOf(sideFrom.name()));
        }
    }

    public ConstraintBuilder(String type) {
        super(type);
        helperType = new HelperSpec.HelperType(HelperSpec.TYPE_NAMES.get(HelperSpec.Kind.HORIZONTAL_CHAIN));
    }

    public void setLeft(ConstraintSpec.AnchorTarget part) {
        setLeft(part, 0);
    }

    public void setRight(ConstraintSpec.AnchorTarget part, int margin, int gone) {
        right.target = part;
        right.margin = margin;
        right.goneMargin = gone;
        configMap.put("right", right.toString());
    }

    public void setLeft(ConstraintSpec.AnchorTarget part, int margin, int gone) {
        left.target = part;
        left.margin = margin;
        left.goneMargin = gone;
        configMap.put("left", left.toString());
    }

    public void setLeft(ConstraintSpec.AnchorTarget part, int margin) {
        setLeft(part, margin, Integer.MIN_VALUE);
    }

    public void setRight(ConstraintSpec.AnchorTarget part) {
        setRight(part, 0);
    }

    public void setRight(ConstraintSpec.AnchorTarget part, int margin) {
        setRight(part, margin, Integer.MIN_VALUE);
    }

    public void setStart(ConstraintSpec.AnchorTarget part, int margin) {
        setStart(part, margin, Integer.MIN_VALUE);
    }

    public void setStart(ConstraintSpec.AnchorTarget part) {
        setStart(part, 0);
    }

    public void setStart(ConstraintSpec.AnchorTarget part, int margin, int gone) {
        start.target = part;
        start.margin = margin;
        start.goneMargin = gone;
        configMap.put("start", start.toString());
    }

    public ConstraintBuilder(String name, String source) {
        super(name);
        // config is assigned before parseConfig() is called, and the map that parseConfig()
        // returns replaces configMap outright instead of being merged into it.
        config = source;
        helperType = new HelperSpec.HelperType(HelperSpec.TYPE_NAMES.get(HelperSpec.Kind.HORIZONTAL_CHAIN));
        configMap = parseConfig();
        if (configMap.containsKey("contains")) {
            ContainsParser.parse(configMap.get("contains"), elements);
        }
    }

}
