package unnamed;

/**
 * Receives each keyword match that AhoCorasickTrie.parseText finds.
 */
public interface MatchHandler {
    void onMatch(LabeledSize match);
}
