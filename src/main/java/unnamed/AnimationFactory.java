/*
 * Turns a DataSource and a long-translation flag into a Transition2.
 */
package unnamed;

public interface AnimationFactory<R> {
    Transition2<R> createAnimation(DataSource model, boolean isSuperLongTranslation);
}
