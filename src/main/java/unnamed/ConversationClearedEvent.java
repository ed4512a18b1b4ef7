package unnamed;

/** Posted after a friend's conversation messages were deleted. */
public class ConversationClearedEvent {
}
