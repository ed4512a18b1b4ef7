/*
 * Abstract callback combining BaseBeanCallback for T with ProgressListener, declaring no members.
 */
package unnamed;

public abstract class SimpleBase<T> extends BaseBeanCallback<T> implements ProgressListener {

}
