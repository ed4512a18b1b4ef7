/*
 * Base for named commands; subclasses supply a handler factory and a readiness check.
 */
package unnamed;

public abstract class BaseCommand {

    public String name;

    public BaseCommand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract LabeledSize createHandler();
    public abstract boolean isReady();
}
