package unnamed;

/**
 * A piece of text between matches in AhoCorasickTrie.splitText: it matched no keyword.
 */
public class TextToken extends BaseCommand {

    public TextToken(String fragment) {
        super(fragment);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public LabeledSize createHandler() {
        return null;
    }
}
