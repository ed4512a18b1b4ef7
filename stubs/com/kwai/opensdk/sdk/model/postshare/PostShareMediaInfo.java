// Stand-in for the Kwai open SDK's PostShareMediaInfo: the media of a post.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
    public String mTag;
}
