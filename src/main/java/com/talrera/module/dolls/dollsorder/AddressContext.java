package com.talrera.module.dolls.dollsorder;

import com.google.gson.Gson;
import com.talrera.bean.address.RegionWrap;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The region tree (provinces, their cities and areas) the address picker offers. MainFragment
 * fills it from the server or from the copy kept in MMKV under "citys".
 */
public class AddressContext {

    private static volatile List<RegionWrap.Region> provinces = new ArrayList<>();

    public static void setProvinces(List<RegionWrap.Region> regions) {
        provinces = regions == null ? new ArrayList<>() : regions;
    }

    public static List<RegionWrap.Region> getProvinces() {
        return provinces;
    }

    public static void getDetaulAddress() {
        getDetaulAddress(null);
    }

    /**
     * Takes the last region tree kept in MMKV, whatever its version; without one it asks the
     * server. onLoaded, if given, runs once the tree is set.
     */
    private static void getDetaulAddress(Runnable onLoaded) {
        try {
            RegionWrap cached = new Gson().fromJson(MMKV.defaultMMKV().decodeString("citys"), RegionWrap.class);
            if (cached != null && cached.data != null && cached.data.region != null && !cached.data.region.isEmpty()) {
                setProvinces(cached.data.region);
                if (onLoaded != null) onLoaded.run();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.retrofit.create(DollService.class).region(App.myAccount.data.sid).enqueue(new Callback<RegionWrap>() {
            @Override
            public void onResponse(Call<RegionWrap> call, Response<RegionWrap> response) {
                RegionWrap wrap = response.body();
                if (wrap != null && wrap.code == 200 && wrap.data != null && wrap.data.region != null) {
                    setProvinces(wrap.data.region);
                    MMKV.defaultMMKV().encode("citys", new Gson().toJson(wrap));
                    MMKV.defaultMMKV().encode("region_version", wrap.data.version);
                    if (onLoaded != null) onLoaded.run();
                }
            }

            @Override
            public void onFailure(Call<RegionWrap> call, Throwable t) {
            }
        });
    }

    /**
     * Makes sure the tree is there before the picker opens.
     */
    public static void prepareAddress() {
        prepareAddress(null);
    }

    /**
     * As prepareAddress(); onLoaded runs once a missing tree is set.
     */
    public static void prepareAddress(Runnable onLoaded) {
        if (provinces.isEmpty()) getDetaulAddress(onLoaded);
    }
}
