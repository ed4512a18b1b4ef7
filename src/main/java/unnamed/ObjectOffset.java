/*
 * Immutable pair of an object id and an offset, described as text such as "Object ID: 5, Offset:
 * 12".
 */
package unnamed;

public class ObjectOffset extends DescribedObject {
    public final int objectId;
    public final int offset;

    public ObjectOffset(int objectId, int offset) {
        this.objectId = objectId;
        this.offset = offset;
    }

    @Override
    public String describe() {
        return "Object ID: " + objectId + ", Offset: " + offset;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getOffset() {
        return offset;
    }
}
