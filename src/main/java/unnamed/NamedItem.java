/*
 * Contract for objects that return a name string through getName.
 */
package unnamed;

public interface NamedItem {

   /**
    * 获取名称
    */
   String getName();
}
