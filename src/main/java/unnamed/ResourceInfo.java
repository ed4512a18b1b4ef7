/*
 * Plain data holder for a label, a name and an integer size.
 */
package unnamed;

public class ResourceInfo {
    public String label;
    public String name;
    public int size;
}
