package unnamed;

/**
 * @describe 占位类
 */
public class Placeholder2 {
}
