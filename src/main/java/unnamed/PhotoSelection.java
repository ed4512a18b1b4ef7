package unnamed;

import com.callerex.skwy.photos.album.entity.Photo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide static selection settings; every screen reading them sees the same values until
 * reset runs.
 */
public class PhotoSelection {

    public static int mode = 1;

    public static int maxCount = 1;

    public static long sizeLimit = 1;

    public static int columns = 1;

    public static boolean selectionFlag;

    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public static boolean showCamera = false;

    public static boolean showPreview = false;

    public static String title = "";


    public static boolean compressed = false;

    public static String cameraPath = null;

    public static int previewColumns = 1;

    public static boolean needCrop = false;

    public static boolean gifEnabled = true;
    public static  List<String> allowedTypes = new ArrayList<>();

    public static boolean isVideoOnly(){
      // True only when exactly one type is allowed and it is "video".
      return   allowedTypes.size()==1&&allowedTypes.get(0).equals(MediaTypes.VIDEO_TYPE);
    }
    // true if the lower-cased type contains any of the allowed types
    public static boolean containsType(String type){
        String lowerType = type.toLowerCase();
        for (String allowedType : allowedTypes) {
            if (lowerType.contains(allowedType)) {
                return true;
            }
        }
        return false;
    }
    public static boolean isSingleSelect(){
      return   maxCount==1;
    }
    public static boolean locked = false;
    public static boolean previewVideo = false;

    public static boolean cameraEnabled = true;
    public static long totalSize = 0;

    /**
     * Starts at the largest long so any real size is smaller.
     */
    public static long minSize = Long.MAX_VALUE;
    public static void reset(){
           mode = MODE_SINGLE;
           maxCount = 1;
           sizeLimit = 1;
           columns = 1;
           // Cleared in place, so existing references to this list also see it empty.
           selectedPhotos.clear();
           showCamera = false;
           showPreview = false;
           title = "";

           compressed = false;
           previewColumns = 1;
           needCrop = false;
           gifEnabled = true;
          // A new list replaces the old one, so references taken earlier keep the old entries.
          allowedTypes = new ArrayList<>();
           locked = false;
          previewVideo = false;

          cameraEnabled = true;
          totalSize = 0;

         // reset leaves selectionFlag and cameraPath unchanged.
         minSize = Long.MAX_VALUE;
         editable = false;
         loading = false;
         pageIndex = 0;
         totalCount = 0;



    }
    public static boolean editable = false;
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaKind {
    }

    public static final int MODE_NONE = 0;

    public static final int MODE_SINGLE = 1;

    public static boolean loading = false;

    public static int pageIndex = 0;

    public static int totalCount = 0;

    /** Per-type limits (maxImages, maxVideos) apply to the selection store (PhotoList). */
    public static boolean checkLimits = false;
    /** With checkLimits, a selection holds only one type (pictures or videos). */
    public static boolean checkTypes = false;
    public static int maxImages = 0;
    public static int maxVideos = 0;
    /** The "original picture" option is shown and enabled; checkedValue is what it holds. */
    public static boolean showChecked = false;
    public static boolean checkedEnabled = false;
    public static boolean checkedValue = false;
    /** The camera alone is used; the album list is not loaded. */
    public static boolean cameraOnly = false;
    /** A camera picture's width, height and orientation are read. */
    public static boolean readImageSize = false;
    /** The full-selection hint names no count. */
    public static boolean plainLimitHint = false;
}
