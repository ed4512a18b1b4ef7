package unnamed;

public final class MoveSuccessEvent {
}
