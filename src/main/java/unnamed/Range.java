package unnamed;

/** An inclusive span of positions (NumberRange, LabeledSize), ordered by start then end. */
public interface Range extends Comparable {
    int getStart();

    int getEnd();

    int size();
}
