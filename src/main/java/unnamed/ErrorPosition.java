/*
 * Immutable error position given as offset, line and column, which describes itself as text such
 * as "Line: 3, Column: 7, Offset: 42".
 */
package unnamed;

public class ErrorPosition extends DescribedObject {

    public ErrorPosition(int offset, int line, int column) {
        this.offset = offset;
        this.line = line;
        this.column = column;
    }

    public final int offset;
    public final int line;
    public final int column;

    public int getColumn() { return this.column; }

    public int getLine() { return this.line; }

    public int getOffset() { return this.offset; }

    @Override
    public String describe() {
        return "Line: " + line + ", Column: " + column + ", Offset: " + offset;
    }
}
