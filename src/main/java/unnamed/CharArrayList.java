package unnamed;

public final class CharArrayList extends ArrayBuilder<char[]> {
    @NonNull2
    public final char[] buffer;

    public CharArrayList(int bufferSize) {
        super(bufferSize);
        this.buffer = new char[bufferSize];
    }

    @Override
    public int sizeOf(@NonNull2 char[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        return buffer.length;
    }

    /**
     * Position advances before the write, so appending past the constructor's bufferSize throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void append(char data) {
        char[] buffer = this.buffer;
        int i = getPosition();
        setPosition(i + 1);
        buffer[i] = data;
    }

    @NonNull2
    public final char[] toArray() {
        char[] result = new char[size()];
        return toArray(this.buffer, result);
    }
}
