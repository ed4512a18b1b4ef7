package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(
    version = "1.3"
)
@InternalMarker
@ApiMarker3
public interface FlagConditionFactory extends ContextElement {
    @InternalMarker
    @NotNull
    @ApiMarker3
    FlagCondition createFromFlag(boolean flag);
}
