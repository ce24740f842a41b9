// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served by any registry): only the members this app calls.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {

    /** The answer to a share request. */
    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return 4;
        }
    }
}
