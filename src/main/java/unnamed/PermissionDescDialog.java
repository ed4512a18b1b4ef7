/*
 * Shows a dialog listing explanatory text for system permissions, one row per permission group.
 * When set up, the dialog builds a fixed catalogue pairing each permission name with a title and
 * description from resources, adding the media read permissions only on Android 13 or later. A
 * caller passes the names it will request to selectPermissions, which copies matching catalogue
 * entries into the selected list and merges the storage/camera group and the location group into
 * one row each. The inner adapter draws only that selected list, so rows appear only after a
 * successful selection.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogSystemPermissionDescBinding;
import hwc.app.build.databinding.ItemPermissionDescBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * The binding comes from inflateBinding and is filled in setupViews; selectPermissions depends on
 * the catalogue and adapter that setupViews creates.
 */
public class PermissionDescDialog extends BaseBindingDialog3<DialogSystemPermissionDescBinding> {
    /**
     * Rows actually displayed, in the order the permissions were requested; the adapter reads this
     * list directly for its count and binding.
     */
    public List<PermissionItem> selectedPermissions = new ArrayList<>();
    /**
     * Catalogue of every permission the dialog can describe; null until setupViews runs.
     */
    public List<PermissionItem> permissionItems;
    public PermissionAdapter adapter;

    public PermissionDescDialog(@NonNull Context context) {
        super(context);
        // PermissionRequester selects the permissions before show(): the views are set up here.
        create();
    }

    @Override
    public void setupViews() {
        // Vertical, non-reversed list of permission rows.
        binding.recyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new PermissionAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Camera, both external storage entries and the later media entries all reuse the
        // camera/read title and description, and the two location entries share theirs, which is
        // why selectPermissions collapses each group to one row.
        var cameraPermission =
            new PermissionItem(Manifest.permission.CAMERA, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc));
        var readExternalStoragePermission =
            new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc));
        var writeExternalStoragePermission =
            new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc));
        var audioPermission =
            new PermissionItem(Manifest.permission.RECORD_AUDIO, SkwyCommonUtils.getResString(R.string.skwy_permission_audio_title), SkwyCommonUtils.getResString(R.string.skwy_permission_audio_desc));
        var coarseLocationPermission = new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, SkwyCommonUtils.getResString(R.string.skwy_permission_location_title), SkwyCommonUtils.getResString(R.string.skwy_permission_location_desc));
        var fineLocationPermission = new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, SkwyCommonUtils.getResString(R.string.skwy_permission_location_title), SkwyCommonUtils.getResString(R.string.skwy_permission_location_desc));
        permissionItems = new ArrayList<>();
        permissionItems.add(cameraPermission);
        permissionItems.add(readExternalStoragePermission);
        permissionItems.add(writeExternalStoragePermission);
        permissionItems.add(audioPermission);
        permissionItems.add(coarseLocationPermission);
        permissionItems.add(fineLocationPermission);
        // The media read permissions are catalogued only from Android 13, so on older releases
        // requests for them match no entry and are dropped.
        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
            permissionItems.add(
                new PermissionItem(Manifest.permission.READ_MEDIA_IMAGES, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc)));
            permissionItems.add(
                new PermissionItem(Manifest.permission.READ_MEDIA_AUDIO, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc)));
            permissionItems.add(
                new PermissionItem(Manifest.permission.READ_MEDIA_VIDEO, SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_title), SkwyCommonUtils.getResString(R.string.skwy_permission_camera_read_desc)));
        }
    }

    @Override
    public DialogSystemPermissionDescBinding inflateBinding(LayoutInflater layoutInflater,
                                                            ViewGroup viewGroup) {
        return DialogSystemPermissionDescBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Returns true when at least one row is selected and the list has been refreshed, false for a
     * null list or when nothing matched. Requires setupViews to have run, since it reads
     * permissionItems and adapter. Names not in the catalogue, and null entries, match nothing.
     */
    public boolean selectPermissions(List<String> permissions) {
        if (permissions == null) {
            return false;
        }
        // Per-call flags marking whether the storage/camera group and the location group already
        // have a row.
        boolean containsStorage = false;
        boolean containsLocation = false;
        for (String permission : permissions) {
            for (PermissionItem item : permissionItems) {
                if (item.permissionName.equals(
                    permission)) {
                    // Only the first member of a group in request order gets a row; later members
                    // skip via continue. Example: [CAMERA, READ_EXTERNAL_STORAGE,
                    // ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, RECORD_AUDIO] yields three
                    // rows: camera, fine location, audio.
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        permission.equals(Manifest.permission.CAMERA) ||
                        permission.equals(Manifest.permission.READ_MEDIA_VIDEO) ||
                        permission.equals(Manifest.permission.READ_MEDIA_IMAGES) ||
                        permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                        if (containsStorage) {
                            continue;
                        } else {
                            containsStorage = true;
                        }
                    }
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (containsLocation) {
                            continue;
                        } else {
                            containsLocation = true;
                        }
                    }
                    // Permissions outside both groups are not deduplicated, so a name requested
                    // twice adds two rows.
                    selectedPermissions.add(item);
                }
            }
        }
        if (selectedPermissions.size() == 0) {
            return false;
        }
        // Makes the RecyclerView re-read getItemCount and rebind, since the selected list changed
        // after the adapter was attached.
        adapter.notifyDataSetChanged();
        return true;
    }

    public static class PermissionViewHolder
        extends BindingViewHolder2<PermissionItem, ItemPermissionDescBinding> {

        public PermissionViewHolder(ItemPermissionDescBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PermissionItem data, int position) {
            binding.tvTitle.setText(data.descTitle);
            binding.tvDesc.setText(data.descDetail);
        }
    }

    /**
     * Pairs a manifest permission name with the text shown for it; permissionName is the key
     * selectPermissions compares against.
     */
    public static class PermissionItem {
        public String descTitle;
        public String descDetail;
        public String permissionName;

        public PermissionItem(String permissionName, String descTitle, String descDetail) {
            this.permissionName = permissionName;
            this.descTitle = descTitle;
            this.descDetail = descDetail;
        }
    }

    /**
     * Non-static so it can read the enclosing dialog's selectedPermissions; every row uses the
     * same item layout.
     */
    public class PermissionAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PermissionViewHolder(
                ItemPermissionDescBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // The position indexes selectedPermissions, which getItemCount keeps in range.
            holder.bind(selectedPermissions.get(position), position);
        }

        @Override
        public int getItemCount() {
            return selectedPermissions.size();
        }
    }
}
