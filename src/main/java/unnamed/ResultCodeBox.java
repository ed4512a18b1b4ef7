/*
 * Mutable holder for one int result code, changeable after construction.
 */
package unnamed;

public class ResultCodeBox {
    public int resultCode;

    public ResultCodeBox(int resultCode) {
        this.resultCode = resultCode;
    }
}
