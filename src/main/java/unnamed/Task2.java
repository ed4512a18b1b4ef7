package unnamed;

/**
 * Parameterless action with no result, run through execute.
 */
public interface Task2 {
    void execute();
}
