/*
 * The four sides, left, right, top and bottom, as named directions.
 */
package unnamed;

/**
 * 抽象不同的方向
 */
public enum Edge {
    Left, Right, Top, Bottom
}
