/*
 * Callback handed to the record-permission request. Both overridden handlers are empty, so a
 * denial or failure leaves the recording view unchanged.
 */
package unnamed;

public class RecordPermissionCallback extends PermissionRequest2.CropCallbackAdapter {
    public final VoiceRecordView recordView;

    public RecordPermissionCallback(VoiceRecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onCropFailed(Throwable e) {

    }
}
