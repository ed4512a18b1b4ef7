/*
 * Abstract OneDimensionalCodeWriter whose default margin is fixed at 9.
 */
package unnamed;

public abstract class TypedItem extends OneDimensionalCodeWriter {
   @Override
   public int getDefaultMargin() {
      return 9;
   }

}
