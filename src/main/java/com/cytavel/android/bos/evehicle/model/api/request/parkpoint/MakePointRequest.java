package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A new park point: its place, keeper, range and pictures, sent under the create action (named
 * as its update, delete and get neighbours are); UpdatePointRequest sends the same fields under the
 * update action.
 */
@Getter
@Setter
public class MakePointRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String address;
    private String name;
    private String owner;
    private String ownerPhone;
    private String lat;
    private String lng;
    private String cityCode;
    private String adCode;
    private String extension;
    private List<Ranges> ranges;
    private List<String> pictures;
    private List<String> areaTags;
    private List<String> services;

    public MakePointRequest() {
        super("rent.power.create.launch.spot");
    }

    protected MakePointRequest(String action) {
        super(action);
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Getter
    @Setter
    public static class Ranges {
        private String lat;
        private String lng;
    }
}
