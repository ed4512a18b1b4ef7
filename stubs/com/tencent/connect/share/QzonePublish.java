// Stand-in for the QQ SDK's QzonePublish: the Qzone publish request keys and types (values as in the SDK).
package com.tencent.connect.share;

public class QzonePublish {
    public static final String PUBLISH_TO_QZONE_KEY_TYPE = "req_type";
    public static final int PUBLISH_TO_QZONE_TYPE_PUBLISHMOOD = 3;
    public static final String PUBLISH_TO_QZONE_IMAGE_URL = "imageUrl";
}
