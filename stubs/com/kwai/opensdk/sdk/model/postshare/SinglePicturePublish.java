// Stand-in for the Kwai open SDK's SinglePicturePublish: a request to post one picture.
package com.kwai.opensdk.sdk.model.postshare;

public class SinglePicturePublish {
    public static class Req {
        public String sessionId;
        public String transaction;
        public PostShareMediaInfo mediaInfo;
        public String[] platforms;

        public void setPlatformArray(String[] platforms) {
            this.platforms = platforms;
        }
    }
}
