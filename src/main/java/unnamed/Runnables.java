package unnamed;

public final class Runnables {
    @NonNull2
    public static final Runnable toRunnable(@NonNull2 final AsyncTask3<Unit> task) {
        return new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                task.invoke();
            }
        };
    }
}
