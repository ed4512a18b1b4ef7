/*
 * Abstract base holding a mutable start and end as long values.
 */
package unnamed;

public abstract class TimeSpan {

    public long start;
    public long end;
}
