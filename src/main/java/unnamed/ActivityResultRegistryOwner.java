package unnamed;
import org.jetbrains.annotations.NotNull;

public interface ActivityResultRegistryOwner {
    @NotNull
    ResultRegistry getActivityResultRegistry();
}
