package unnamed;

@SinceVersion(
    version = "1.3"
)
@InternalMarker
@ApiMarker3
public interface FlagConditionFactory extends ContextElement {
    @InternalMarker
    @NonNull2
    @ApiMarker3
    FlagCondition createFromFlag(boolean flag);
}
