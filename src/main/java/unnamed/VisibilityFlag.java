/*
 * Mutable holder for one visibility boolean that can be changed after construction.
 */
package unnamed;

/**
 * 可见性
 */
public class VisibilityFlag {

    public boolean visible;

    public VisibilityFlag(boolean visible){
        this.visible=visible;
    }

}
