/*
 * Base class whose toString returns whatever the subclass's describe produces.
 */
package unnamed;

public abstract class DescribedObject {

    @Override
    public String toString() {
        return describe();
    }

    public abstract String describe();
}
