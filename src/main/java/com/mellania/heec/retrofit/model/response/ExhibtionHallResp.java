package com.mellania.heec.retrofit.model.response;

/**
 * Answer type of IHttpRequest.getExhibitionHallList, which nothing calls, so no field is kept.
 */
public class ExhibtionHallResp {
}
