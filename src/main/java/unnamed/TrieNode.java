package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * One state of AhoCorasickTrie: its children by character, the failure link followed when no
 * child matches, and the keywords that end here. The root (depth 0) answers itself for a
 * character it has no child for, so failure walks always stop there.
 */
public class TrieNode {
    public final int depth;
    public final TrieNode rootNode;
    public final Map<Character, TrieNode> children = new TreeMap<>();
    public TrieNode failure;
    public Set<String> outputs;

    public TrieNode() {
        this(0);
    }

    public TrieNode(int depth) {
        this.depth = depth;
        this.rootNode = depth == 0 ? this : null;
    }

    /**
     * The child for the key; at the root a missing child gives the root itself.
     */
    public TrieNode getChild(Character key) {
        TrieNode next = children.get(key);
        if (next == null && rootNode != null) {
            next = rootNode;
        }
        return next;
    }

    public TrieNode addChild(Character key) {
        TrieNode next = children.get(key);
        if (next == null) {
            next = new TrieNode(depth + 1);
            children.put(key, next);
        }
        return next;
    }

    public int getDepth() {
        return depth;
    }

    public void addOutput(String keyword) {
        if (outputs == null) {
            outputs = new TreeSet<>();
        }
        outputs.add(keyword);
    }

    public void addOutputs(Collection<String> keywords) {
        if (keywords == null) {
            return;
        }
        for (String keyword : keywords) {
            addOutput(keyword);
        }
    }

    public Collection<String> getOutputs() {
        return outputs;
    }

    public TrieNode getFailure() {
        return failure;
    }

    public void setFailure(TrieNode failure) {
        this.failure = failure;
    }

    public Collection<TrieNode> getChildren() {
        return children.values();
    }

    public Collection<Character> getChildKeys() {
        return children.keySet();
    }
}
