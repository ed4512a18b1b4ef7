package unnamed;

/** EventBus event: an open ShopPreviewDialog closes itself. */
public final class CloseDialogEvent {
}
