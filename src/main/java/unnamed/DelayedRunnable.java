package unnamed;

/**
 * Adapts a ResultSupplier to Runnable. Whatever invoke returns is discarded.
 */
public final class DelayedRunnable implements Runnable {
    public final ResultSupplier<UnitObject> block;

    public DelayedRunnable(ResultSupplier<UnitObject> block) {
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }
}
