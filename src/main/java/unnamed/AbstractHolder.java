package unnamed;

/**
 * Each subclass supplies refresh; nothing else is added to BaseBindingFragment.
 */
public abstract class AbstractHolder<T extends BindingHolder> extends BaseBindingFragment<T> {
  public abstract void refresh();
}
