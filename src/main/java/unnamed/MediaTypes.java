/*
 * Media-type keys; PhotoSelection matches VIDEO_TYPE against its allowed types.
 */
package unnamed;

public class MediaTypes {
     public  static  final  String  GIF_TYPE= "gif";
     public static final  String  VIDEO_TYPE= "video";

}
