/*
 * Finds every occurrence of a set of keywords in text in one left-to-right pass, using a trie
 * whose nodes carry failure links and output keywords. The nested builder shares one
 * ToggleSettings object with the trie: its flag methods set that object, addKeyword grows the
 * trie, and build computes the failure links. Searches walk the text through nextState, and
 * emitMatches reports each keyword ending at the current node. findAll then filters the matches by
 * the flags, and splitText cuts the text into plain and matched tokens. The case flag is read at
 * insertion time, so it has to be set before keywords are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class AhoCorasickTrie {

    public ToggleSettings config;

    public TrieNode root;

    public static class TrieBuilder {

        public ToggleSettings config;
        /**
         * Built over the same config object, so flags set later through the builder still reach
         * the trie.
         */
        public AhoCorasickTrie trie;

        public TrieBuilder() {
            this.config = new ToggleSettings();
            this.trie = new AhoCorasickTrie(config);
        }

        public TrieBuilder ignoreCase() {
            this.config.setVisible(true);
            return this;
        }

        public TrieBuilder wholeWordsOnly() {
            this.config.setCached(true);
            return this;
        }

        public TrieBuilder allowOverlaps() {
            this.config.setEnabled(false);
            return this;
        }

        public TrieBuilder stopAtFirstHit() {
            this.config.setLocked(true);
            return this;
        }

        public TrieBuilder firstMatchOnly() {
            this.trie.config.setCollapsed(true);
            return this;
        }

        /**
         * The case flag is read at insertion time, so ignoreCase has to come before the keywords
         * it should apply to.
         */
        public TrieBuilder addKeyword(String keyword) {
            this.trie.insertKeyword(keyword);
            return this;
        }

        public AhoCorasickTrie build() {
            // Failure links are computed once here, and a keyword inserted after this call gets no
            // failure links.
            this.trie.linkFailures();
            return this.trie;
        }
    }

    public static TrieBuilder builder() {
        return new TrieBuilder();
    }

    /**
     * The match end is inclusive, hence the + 1 in the substring bound; for a match spanning 2..3,
     * it returns characters 2 and 3.
     */
    public final BaseCommand createMatch(LabeledSize b, String s) {
        return new StatusResult(s.substring(b.getStart(), b.getEnd() + 1), b);
    }

    public final void insertKeyword(String s) {
        // Null and empty keywords are skipped, so the root never receives an output.
        if (s == null || s.length() == 0) {
            return;
        }
        TrieNode node = root;
        for (Character character : s.toCharArray()) {
            if (this.config.isVisible()) {
                character = Character.toLowerCase(character);
            }
            node = node.addChild(character);
        }
        // When the case flag is on, the stored output is lowercased so that it agrees with the
        // lowercased path.
        node.addOutput(this.config.isVisible() ? s.toLowerCase() : s);
    }

    // Breadth-first pass that sets each node's failure link and inherits the outputs reachable through it
    public final void linkFailures() {
        // The queue gives breadth-first order, so a node's failure link is always set before its
        // children's links are computed from it.
        LinkedBlockingDeque<TrieNode> queue = new LinkedBlockingDeque<>();
        for (TrieNode node : root.getChildren()) {
            node.setFailure(root);
            queue.add(node);
        }
        while (!queue.isEmpty()) {
            TrieNode node = queue.remove();
            for (Character key : node.getChildKeys()) {
                TrieNode child = node.getChild(key);
                queue.add(child);
                TrieNode fNode = node.getFailure();
                // This walks shorter suffixes until one can be extended by the key, as nextState
                // does.
                while (fNode.getChild(key) == null) {
                    fNode = fNode.getFailure();
                }
                TrieNode fBase = fNode.getChild(key);
                child.setFailure(fBase);
                // This inherits outputs; with keywords "he" and "she", node s-h-e fails to h-e and
                // also emits "he".
                child.addOutputs(fBase.getOutputs());
            }
        }
    }

    public boolean containsMatch(CharSequence text){
        return this.firstMatch(text) != null;
    }

    public final BaseCommand createTextToken(LabeledSize b, String s, int position) {
        // Takes the text between the previous match end (position) and the next match start, or
        // the text end when b is null; position -1 starts at index 0.
        return new TextToken(s.substring(position + 1, b == null ? s.length() : b.getStart()));
    }

    public LabeledSize firstMatch(CharSequence text){
        // With isEnabled false, the result is the first element of the fully filtered findAll
        // result; otherwise the text is scanned and the method returns as soon as a match is
        // found.
        if(!this.config.isEnabled()){
            Collection<LabeledSize> firstCollection = this.findAll(text);
            return ((firstCollection == null) || firstCollection.isEmpty()) ? null : firstCollection.iterator().next();
        } else{
            final AhoCorasickTrie instance = this;
            TrieNode node = instance.root;
            for(int position = 0; position < text.length(); position++){
                char character = text.charAt(position);
                node = instance.nextState(node, (this.config.isVisible() ? Character.toLowerCase(character) : character));
                Collection<String> outputs = node.getOutputs();
                if(outputs != null && !outputs.isEmpty()){
                    for(String output : outputs){
                        LabeledSize emit = new LabeledSize(position - output.length() + 1, position, output);
                        // Under the isCached flag, a candidate with a letter directly before or
                        // after it is skipped, and the next output or position is tried.
                        if(this.config.isCached() && this.hasAlphabeticNeighbor(text, emit)){
                            continue;
                        }
                        return emit;
                    }
                }
            }
        }
        return null;
    }

    // Follows failure links until a transition on the key exists
    public final TrieNode nextState(TrieNode node, Character key) {
        TrieNode candidate = node.getChild(key);
        // The loop ends only when some node on the failure chain has a child for the key, so it
        // depends on TrieNode supplying one at the end of that chain.
        while (candidate == null) {
            node = node.getFailure();
            candidate = node.getChild(key);
        }
        return candidate;
    }

    public final boolean hasAlphabeticNeighbor(CharSequence text, LabeledSize b) {
        // Text boundaries count as non-letters: a match starting at 0 or ending at the last index
        // is checked on its inner side only.
        return (b.getStart() != 0 && Character.isAlphabetic(text.charAt(b.getStart() - 1))
                || (b.getEnd() + 1) != text.length() && Character.isAlphabetic(text.charAt(b.getEnd() + 1)));
    }

    public void parseText(CharSequence text, MatchHandler listener) {
        TrieNode node = root;
        for (int i = 0; i < text.length(); ++i) {
            Character key = text.charAt(i);
            if (this.config.isVisible()) {
                key = Character.toLowerCase(key);
            }
            node = nextState(node, key);

            // With isCollapsed on, scanning stops after the first position that reports any match,
            // though every output at that node is still reported.
            if (emitMatches(i, node, listener) && this.config.isCollapsed()) {
                return;
            }
        }
    }

    public Collection<LabeledSize> findAll(CharSequence text) {
        ListenerHolder2 listener = new ListenerHolder2();
        parseText(text, listener);
        List<LabeledSize> matches = listener.getListeners();
        // The filters run in this order on the same list: letter neighbours (isCached), then
        // whitespace boundaries (isLocked), then overlap resolution when isEnabled is false.
        if (this.config.isCached()) {
            removePartialWords(text, matches);
        }
        if (this.config.isLocked()) {
            removeNonWholeWords(text, matches);
        }
        if (!this.config.isEnabled()) {
            new OverlapResolver(matches).resolve(matches);
        }
        return matches;
    }

    public final void removePartialWords(CharSequence text, List<LabeledSize> matches) {
        // Matches are collected first and removed afterwards, because removing while iterating
        // would fail the list's iterator.
        List<LabeledSize> discardMatches = new ArrayList<>();
        for (LabeledSize match : matches) {
            if (this.hasAlphabeticNeighbor(text, match)) {
                discardMatches.add(match);
            }
        }
        for (LabeledSize discardMatch : discardMatches) {
            matches.remove(discardMatch);
        }
    }

    public final void removeNonWholeWords(CharSequence text, List<LabeledSize> matches) {
        long size = text.length();
        List<LabeledSize> discardMatches = new ArrayList<>();
        for (LabeledSize match : matches) {
            // A match is kept only if whitespace or a text boundary sits on both sides; in "a
            // he-b", "he" is dropped because '-' follows it.
            if (!((match.getStart() == 0 || Character.isWhitespace(text.charAt(match.getStart() - 1)))
                    && ((match.getEnd() + 1) == size || Character
                    .isWhitespace(text.charAt(match.getEnd() + 1))))) {
                discardMatches.add(match);
            }
        }
        for (LabeledSize discardMatch : discardMatches) {
            matches.remove(discardMatch);
        }
    }

    public Collection<BaseCommand> splitText(String text) {
        Collection<BaseCommand> tokens = new ArrayList<>();

        // Starting at -1 lets a gap before a match at index 0 be measured as 1 and skipped.
        int lastMatchIndex = -1;
        for (LabeledSize match : this.findAll(text)) {
            // A difference above 1 means at least one character lies between the matches; for "a
            // he b" with keyword "he" (2..3), 2 - (-1) = 3 produces the text token "a ".
            if (match.getStart() - lastMatchIndex > 1) {
                tokens.add(createTextToken(match, text, lastMatchIndex));
            }
            tokens.add(createMatch(match, text));
            lastMatchIndex = match.getEnd();
        }
        // Emits the trailing text; in the same example, 6 - 3 = 3 gives " b".
        if (text.length() - lastMatchIndex > 1) {
            tokens.add(createTextToken(null, text, lastMatchIndex));
        }
        return tokens;
    }

    public final boolean emitMatches(int position, TrieNode state, MatchHandler listener) {
        boolean matchFound = false;
        Collection<String> outputs = state.getOutputs();
        if (outputs != null && !outputs.isEmpty()) {
            for (String output : outputs) {
                // Start is position - length + 1; in "ushers", "she" ends at 3 and so starts at 1.
                listener.onMatch(new LabeledSize(
                        position - output.length() + 1, position, output
                ));
                matchFound = true;
            }
        }
        return matchFound;
    }

    public AhoCorasickTrie(ToggleSettings config) {
        this.config = config;
        this.root = new TrieNode();
    }
}
