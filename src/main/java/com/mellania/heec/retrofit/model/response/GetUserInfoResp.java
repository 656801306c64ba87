package com.mellania.heec.retrofit.model.response;

/**
 * Answer of /app/me/selectAppUserInfo. No caller reads a value from it, so no field is kept.
 */
public class GetUserInfoResp {
}
