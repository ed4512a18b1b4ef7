/*
 * An immutable group of four ints plus a derived total. The total covers only head and body.
 */
package unnamed;

public final class Segment2 {
    public final int start;
    public final int tail;
    public final int head;
    public final int body;
    public final int total;

    public Segment2(int start, int head, int body, int tail) {
        this.start = start;
        this.tail = tail;
        this.head = head;
        this.body = body;
        // tail and start are left out of the total. For example, Segment2(0, 3, 5, 2) gives a
        // total of 8.
        this.total = head+body;
    }

    public int getStart() {
        return start;
    }

    public int getTail() {
        return tail;
    }

    public int getTotal() {
        return total;
    }

    public int getBody() {
        return body;
    }

    public int getHead() {
        return head;
    }
}
