/*
 * Pairs one character with the integer handed to BaseVersion and reports whether that character is
 * the dollar sign.
 */
package unnamed;

public final class CharToken extends BaseVersion {
    public static final char DOLLAR = '$';
    public final char symbol;

    public CharToken(int i, char c) {
        super(i);
        this.symbol = c;
    }

    public char getSymbol() {
        return this.symbol;
    }

    public boolean isDollar() {
        return this.symbol == '$';
    }
}
