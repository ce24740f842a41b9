package com.talrera.module.dolls;

import com.talrera.bean.BaseEntity;
import com.talrera.net.Tcallback;
import com.talrera.util.Base64;
import com.tencent.mmkv.MMKV;

class SearchDollActivity$11 extends Tcallback<BaseEntity<String>> {
    
    final SearchDollActivity activity;
    
    SearchDollActivity$11(final SearchDollActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(final BaseEntity<String> baseEntity, final int n) {
        this.activity.dismissLoadingProgress();
        // Storing only happens for non-negative result codes.
        if (n > -1) {
            // The decoded payload goes under the key loadRecommendList reads.
            MMKV.defaultMMKV().encode("save_search_dolls_recommend_list", Base64.decode(baseEntity.data));
            // Fetch time in milliseconds since epoch.
            MMKV.defaultMMKV().encode("save_get_all_wawa_nick_list_time", System.currentTimeMillis());
            this.activity.loadRecommendList();
        }
    }
}
