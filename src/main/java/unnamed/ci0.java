package unnamed;

/**
 * Holds one vk0 context and returns it unchanged. toString prints it.
 */
public final class ci0 implements ol0 {
    @qo4
    public final vk0 Oooo0;

    public ci0(@qo4 vk0 vk) {
        this.Oooo0 = vk;
    }

    @qo4
    @Override
    public vk0 Oooo0OO() {
        return Oooo0;
    }

    @qo4
    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + Oooo0OO() + ")";
    }
}
