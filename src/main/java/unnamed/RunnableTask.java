package unnamed;

public abstract class RunnableTask implements Runnable{
    @Override
    public void run() {
        // Only Exception is caught, so Errors still leave run. Subclasses change the handling by
        // overriding onError.
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void execute();

    public void onError(@NonNull2 Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }
}
