/*
 * Final subclass of BaseDialogStyle that adds no members of its own.
 */
package unnamed;

public final class DialogStyle extends BaseDialogStyle {
}
