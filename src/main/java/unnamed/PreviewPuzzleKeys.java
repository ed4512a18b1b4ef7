/*
 * Constant string keys for preview photo and album item indices and the preview done action, and
 * for puzzle files, their photo-type flag, save directory and name prefix.
 */
package unnamed;

public class PreviewPuzzleKeys {
    public static final String PREVIEW_PHOTO_INDEX_KEY = "keyOfPreviewPhotoIndex";
    public static final String PREVIEW_ALBUM_ITEM_INDEX_KEY = "keyOfPreviewAlbumItemIndex";
    public static final String PREVIEW_CLICK_DONE_KEY = "keyOfPreviewClickDone";
    //拼图文件是否是图片类型
    public static final String PUZZLE_FILES_TYPE_IS_PHOTO_KEY = "keyOfPuzzleFilesTypeIsPhoto";
    //拼图文件
    public static final String PUZZLE_FILES_KEY = "keyOfPuzzleFiles";
    //拼图保存目录
    public static final String PUZZLE_SAVE_DIR_KEY = "keyOfPuzzleSaveDir";
    public static final String PUZZLE_SAVE_NAME_PREFIX_KEY = "keyOfPuzzleSaveNamePrefix";
}
