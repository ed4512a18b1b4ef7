package unnamed;

public interface ActivityResultRegistryOwner {
    @NonNull2
    ResultRegistry getActivityResultRegistry();
}
