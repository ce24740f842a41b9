package com.talrera.module.dolls.dollsorder;

import android.content.Context;

import com.talrera.bean.address.AddressEntity;
import com.talrera.bean.address.TownEntity;
import com.talrera.module.app.App;

import de.greenrobot.event.EventBus;

import retrofit2.Response;

/**
 * Checks off the main thread whether an address without a town is complete: it is not when its
 * area has towns to pick from. The answer is posted as an AddressValidate.
 */
public class AddressChecker implements Runnable {

    public static class AddressValidate {
        private final boolean validate;

        public AddressValidate(boolean validate) {
            this.validate = validate;
        }

        public boolean isValidate() {
            return validate;
        }
    }

    private final AddressEntity.DataBean.Address address;

    public AddressChecker(Context context, AddressEntity.DataBean.Address address) {
        this.address = address;
    }

    @Override
    public void run() {
        boolean validate = true;
        try {
            Response<TownEntity> response = App.retrofit.create(IEditAddrModel.class)
                    .requestegionTownAddr(address.area_id).execute();
            TownEntity towns = response.body();
            if (towns != null && towns.code == 200 && towns.data != null && !towns.data.isEmpty()) {
                validate = false;
            }
        } catch (Exception e) {
            // Without an answer the address is taken as it is.
            e.printStackTrace();
        }
        EventBus.getDefault().post(new AddressValidate(validate));
    }
}
