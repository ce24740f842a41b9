/*
 * Loads purchase options and splits them for the view. requestPurcharseItem calls the API through
 * a Model made from App.economicRetrofit. When a result with data arrives, items whose display
 * area is "1" are copied to the front of the card list, only items with display area "0" are kept
 * for the common list, and both lists plus the Alipay info are handed to mView. An error code of
 * -1 switches on the no-network state.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.PurchaseItem;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

public class BuyCoinPresenter extends IBuyCoinMVP.Presenter {

    @Override
    protected void initRequest() {

    }

    @Override
    public void requestPurcharseItem(String buyType, String version, String isNewUser) {
        IBuyCoinMVP.Model model = App.economicRetrofit.create(IBuyCoinMVP.Model.class);
        model.requestPurchaseItem(buyType, version, isNewUser).enqueue(new NetCallback<>(
                new BaseCallBack<BaseEntity<PurchaseItem>>() {
                    @Override
                    public void onResult(BaseEntity<PurchaseItem> result,int errCode) {
                        // With a null result or null data nothing is shown, but the -1 check below
                        // still runs.
                        if (result != null && result.data != null) {
                            List<PurchaseEntity> commonList = result.data.getCommonList();
                            List<PurchaseEntity> cardList = result.data.getCardList();
                            // 取出公共列表内为活动的item，放在卡片列表最前面
                            List<PurchaseEntity> actPurcharse = getActPurcharse(commonList);
                            // Example: common [A "0", B "1", C "0"] and card [X] give card [B, X]
                            // and common [A, C]. If the card list is null, the activity items are
                            // not shown anywhere.
                            if(cardList != null)
                                cardList.addAll(0, actPurcharse);
                            mView.showPurcharseItem(filterCommonItems(commonList));
                            mView.showCardItem(cardList);
                            // A successful load clears any earlier no-network state. The -1 check
                            // runs afterwards, so an error code of -1 switches it back on even
                            // when data arrived.
                            mView.showNoNet(false);
                            mView.showAliInfo(result.data.alipayAct,result.data.alipayActText);
                        }
                        if (errCode == -1) {
                            mView.showNoNet(true);
                        }
                    }
                }));
    }

    /**
     * Keeps only items whose display area is "0"; "0".equals puts the constant first, so a null
     * display area is skipped, not dereferenced.
     */
    private List<PurchaseEntity> filterCommonItems(List<PurchaseEntity> commonList){
        List<PurchaseEntity> newList = new ArrayList<>();
        for(PurchaseEntity item:commonList){
            if("0".equals(item.getDisplay_area()))
                newList.add(item);
        }
        return newList;
    }

    /**
     * Returns an empty list, not null, for a null or empty input, so the addAll at the front of
     * the card list has something to insert.
     */
    public List<PurchaseEntity> getActPurcharse(List<PurchaseEntity> commonList) {
        List<PurchaseEntity> actList = new ArrayList<>();
        if (commonList != null && commonList.size() > 0) {
            for (PurchaseEntity item : commonList) {
                if ("1".equals(item.getDisplay_area()))
                    actList.add(item);
            }
        }
        return actList;
    }
}
