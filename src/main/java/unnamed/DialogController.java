package unnamed;

/**
 * Controls a dialog's visibility, with hide and dismiss as separate operations.
 */
public interface DialogController {
    void dismiss();

    void hide();

    void reset();

    void show();
}
