/*
 * Maps every input to the fixed value 16 and ignores its argument.
 */
package unnamed;

public class DefaultLimitProvider implements IntMapper {
    @Override
    public int map(int value) {
        return 16;
    }
}
