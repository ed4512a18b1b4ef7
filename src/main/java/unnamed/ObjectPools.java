/*
 * Holds per-instance pools of solver rows and variables, each created with capacity 256, plus an
 * array of 32 variable slots.
 */
package unnamed;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.ArrayRow;

public class  ObjectPools {
    public Pools.Pool<ArrayRow> optimizedRowPool = new Pools.SimplePool<>(256);
    public Pools.Pool<ArrayRow> rowPool = new Pools.SimplePool<>(256);

    public Pools.Pool<SolverVariable> solverVariablePool =
            new Pools.SimplePool<>(256);
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
