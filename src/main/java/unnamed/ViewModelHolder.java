package unnamed;

public final class ViewModelHolder {
    @NonNull2
    public static CreationExtras getDefaultViewModelCreationExtras(androidx.lifecycle.OooOO0O owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
