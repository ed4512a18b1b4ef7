package unnamed;
import androidx.constraintlayout.core.SolverVariable;

/**
 * Each pool is created with capacity 256; indexedVariables starts with 32 slots.
 */
public class  ObjectPools {
    public Pools.Pool<Row> optimizedRowPool = new Pools.SimplePool<>(256);
    public Pools.Pool<Row> rowPool = new Pools.SimplePool<>(256);

    public Pools.Pool<SolverVariable> solverVariablePool =
            new Pools.SimplePool<>(256);
    public SolverVariable[] indexedVariables = new SolverVariable[32];
}
