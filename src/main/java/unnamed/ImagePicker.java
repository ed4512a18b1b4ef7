/*
 * Lets the user pick an image from the camera or the album and reports the file, or an error, to a
 * PermissionRequest2.CropCallback. showSourceDialog shows a ListDialog with camera and album
 * entries. The camera entry adds the camera permission to the builder and opens its crop fragment,
 * and the album entry calls pickImage. pickImage listens for a fragment result under
 * "key_picker_img" and adds a PickerSingleFragment over the activity content. When that result
 * arrives, onPickerResult turns the bundle into onCropSuccess or onCropError.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

public final class ImagePicker {
    @NotNull
    public static final ImagePicker INSTANCE = new ImagePicker();

    @JvmStatic
    public static final void pickImage(@NotNull FragmentActivity activity, @NotNull PermissionRequest2.CropCallback onCropInterface, @NotNull PermissionRequest2.PermissionRequestBuilder builder) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCropInterface, "onCropInterface");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The listener is registered before the picker fragment is added, so its result has a
        // receiver. It is bound to the activity's lifecycle, and registering the same key again
        // replaces the earlier listener.
        activity.getSupportFragmentManager()
                .setFragmentResultListener("key_picker_img", activity, (requestKey, bundle) -> onPickerResult(onCropInterface, requestKey, bundle));
        PickerSingleFragment pickerSingleFragment = PickerSingleFragment.Companion.newInstance(builder.aspectRatioY, builder.aspectRatioX, builder.showCamera, builder.freeStyleCrop, builder.maxCount, builder.showGestures);
        // The fragment is added over android.R.id.content without a back stack entry. commit is
        // asynchronous, so the picker appears after this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pickerSingleFragment).commit();
    }

    public static final void onPickerResult(PermissionRequest2.CropCallback onCropInterface, String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(result, "result");
        boolean success = result.getBoolean("key_picker_success");
        String imagePath = result.getString("key_picker_img_path");
        // Any of a false success flag, a missing path or an empty path counts as failure. The
        // error message comes from "key_picker_failed_reason" when present, and otherwise from the
        // default text.
        if (!success || imagePath == null || imagePath.length() == 0) {
            Exception exc = new Exception(result.getString("key_picker_failed_reason", "图片读取失败！"));
            onCropInterface.onCropError(exc);
            return;
        }
        onCropInterface.onCropSuccess(new File(imagePath));
    }

    @JvmStatic
    @JvmOverloads
    public static final void showSourceDialog(@NotNull FragmentActivity activity, @NotNull PermissionRequest2.CropCallback onCropInterface, @NotNull PermissionRequest2.PermissionRequestBuilder builder) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCropInterface, "onCropInterface");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Passing mask 8 makes the helper use style 1001, which takes the default branch of the
        // switch below.
        showSourceDialog$default(activity, onCropInterface, builder, 0, 8, null);
    }

    public static void showSourceDialog$default(FragmentActivity activity, PermissionRequest2.CropCallback onCropInterface, PermissionRequest2.PermissionRequestBuilder builder, int style, int mask, Object marker) {
        // Bit 8 of mask picks style 1001 and ignores the style argument. For example, mask 8 gives
        // 1001, and mask 0 keeps style.
        showSourceDialog(activity, onCropInterface, builder, (mask & 8) != 0 ? 1001 : style);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showSourceDialog(@NotNull FragmentActivity activity, @NotNull PermissionRequest2.CropCallback onCropInterface, @NotNull PermissionRequest2.PermissionRequestBuilder builder, int style) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onCropInterface, "onCropInterface");
        Intrinsics.checkNotNullParameter(builder, "builder");
        List<ListDialog.Item> arrayList = new ArrayList<>();
        // item id 111 opens the camera, 222 opens the album
        switch (style) {
            case 1002:
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_camera), 111L, R.color.skwy_c_ffffff));
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_from_album), 222L, R.color.skwy_c_ffffff));
                break;
            case 1003:
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_camera), 111L, R.color.skwy_c_ffffff));
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_from_album), 222L, R.color.skwy_c_ffffff));
                break;
            default:
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_camera), 111L));
                arrayList.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_from_album), 222L));
                break;
        }
        ListDialog listDialog = new ListDialog(activity, SkwyCommonUtils.getResString(R.string.skwy_cancel), arrayList, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                Intrinsics.checkNotNullParameter(content, "content");
                // The long id is narrowed to int. Ids other than the two handled ones do nothing.
                switch ((int) content.id) {
                    case 111:
                        // The permission is added to the caller's builder each time the camera is
                        // chosen, and the request is then built and opens its crop fragment with
                        // code 19022.
                        builder.addPermission("android.permission.CAMERA");
                        builder.build().showCropFragment(19022, onCropInterface);
                        return;
                    case 222:
                        ImagePicker.pickImage(activity, onCropInterface, builder);
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onCancel() {
            }
        });
        // The same style value that chose the items is also applied to the dialog itself.
        listDialog.applyStyle(style);
        listDialog.show();
    }
}
